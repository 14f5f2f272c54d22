/*
 * Carries a user's account, wallet, referral and feature-switch values as one mutable record. Most
 * values sit in public fields that callers read and write directly. is_live and
 * certification_switch are private with a getter and setter, while contribution_sw and show_sw are
 * private with no accessor here, so only the full constructor sets them. An instance is made
 * either empty and filled field by field, or in one call through the all-arguments constructor,
 * which copies each parameter into the field of the same name. toString renders a labelled text
 * form of part of the record.
 */
package com.belveren.module_base.bean;

public class UserBean {

    public int user_id;//用户信息
    public  String username;//用户名
    public String aid;
    public String  token;
    public String headImgUrl;
    public String nickname;
    public String sex;//用户信息 F
    public String mobile;//用户信息
    /*个人中心页面数据*/
    public String user_money;//用户信息 100000
    public String frozen_money;
    public String sign;//用户信息  -1

    public String integral;//用户积分
    public  String unreadMessage;//未读消息标记
    public  String user_type;//用户类型|用户  条件|值  条件|值
    public  int  seller;//是否是商家 0|1
    public  int  level;//用户等级(0-VIP标识|1-20)
    public String push_id;//用户信息连接
    public int is_bind;//是否绑定关系0|1
    public int level_amount;//累计收益
    public int first_leader;//一级分销商id
    public String leader_name;//一级分销商名字
    public String leader_head_pic;//一级分销商头像
    public String leader_head_title;//一级分销商头衔
    public int is_star;//是否是明星推客
    public int is_frozen;//是否被做限制
    public int is_auth;//是否是新用户
    public int is_popup;//是否被做限制
    public int switch_cashout_pwd;//提现支付宝密码开关
    public int switch_wallet;//钱包开关
    public int switch_cashout_paypwd;//提现支付密码开关
    public int switch_cashout_sms;//提现短信开关
    public String is_frozen_desc;
    public String is_star_desc;
    public String invite_code;//邀请码
    public int share_switch;//二维码分享开关

    /**
     * These four fields are private. is_live and certification_switch have accessors below, while
     * contribution_sw and show_sw can be set only through the all-arguments constructor and are
     * read back only through toString.
     */
    private int contribution_sw;//功德值开关 0:关  |  1:开
    private int show_sw; //是否显示指定页面
    private int is_live;// 是否是主播   0:不是    1：是
    private int certification_switch;//认证开关， 0：关   1：开
public String tb_auth;//淘宝是否授权
public int pdd_auth;//拼多多是否授权

/**
 * The constructor stores the given ProhibitBean reference itself, so the caller and this record
 * share one object and edits through either are seen by both. Nothing checks it, so it may be
 * null.
 */
public ProhibitBean prohibitBean;

    public int getCertification_switch() {
        return certification_switch;
    }

    public void setCertification_switch(int certification_switch) {
        this.certification_switch = certification_switch;
    }

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    /**
     * Leaves every int field at 0 and every reference field, including prohibitBean, at null, so a
     * caller must fill the public fields before use.
     */
    public UserBean() {
    }

    /**
     * Parameters run in a different order from the field declarations: mobile, sex and nickname
     * come before headImgUrl, token and aid. Many neighbouring parameters share the type String or
     * int, so swapping two arguments still compiles but puts the values into the wrong fields.
     * Match each argument to the name it is assigned to.
     */
    public UserBean( int user_id, String username, String mobile, String sex, String nickname, String headImgUrl, String token, String aid, String user_money, String frozen_money,
                     String sign, String integral, String unreadMessage, String user_type, int seller, int level, String push_id, int is_bind, int level_amount, int first_leader, String leader_name,
                     String leader_head_pic, String leader_head_title, int is_star, int is_frozen, int is_auth, int is_popup, int switch_cashout_pwd, int switch_wallet, int switch_cashout_paypwd,
                     int switch_cashout_sms, String is_frozen_desc, String is_star_desc,String invite_code,int share_switch,int contribution_sw,int show_sw,int is_live,String tb_auth,int pdd_auth,int certification_switch,ProhibitBean prohibitBean) {
        this.user_id = user_id;
        this.username = username;
        this.mobile = mobile;
        this.sex = sex;
        this.nickname = nickname;
        this.headImgUrl = headImgUrl;
        this.token = token;
        this.aid = aid;
        this.user_money = user_money;
        this.frozen_money = frozen_money;
        this.sign = sign;
        this.unreadMessage = unreadMessage;
        this.integral = integral;
        this.user_type = user_type;
        this.seller = seller;
        this.level = level;
        this.push_id = push_id;
        this.is_bind = is_bind;
        this.level_amount = level_amount;
        this.first_leader = first_leader;
        this.leader_name = leader_name;
        this.leader_head_pic = leader_head_pic;
        this.leader_head_title = leader_head_title;
        this.is_star = is_star;
        this.is_frozen = is_frozen;
        this.is_auth = is_auth;
        this.is_popup = is_popup;
        this.switch_cashout_pwd = switch_cashout_pwd;
        this.switch_wallet = switch_wallet;
        this.switch_cashout_paypwd = switch_cashout_paypwd;
        this.switch_cashout_sms = switch_cashout_sms;
        this.is_frozen_desc = is_frozen_desc;
        this.is_star_desc = is_star_desc;
        this.invite_code = invite_code;
        this.share_switch = share_switch;
        this.contribution_sw = contribution_sw;
        this.show_sw = show_sw;
        this.is_live = is_live;
        this.tb_auth = tb_auth;
        this.pdd_auth = pdd_auth;
        this.certification_switch = certification_switch;
        this.prohibitBean = prohibitBean;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation. String fields are wrapped in single quotes, a
        // null one prints as 'null', and ints print bare. It stops after show_sw, so is_live,
        // tb_auth, pdd_auth, certification_switch and prohibitBean never appear in the output. For
        // example, an empty instance starts UserBean{user_id=0, username='null'.
        return "UserBean{" +
                "user_id=" + user_id +
                ", username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sex='" + sex + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", token='" + token + '\'' +
                ", aid='" + aid + '\'' +
                ", user_money='" + user_money + '\'' +
                ", frozen_money='" + frozen_money + '\'' +
                ", sign='" + sign + '\'' +
                ", integral='" + integral + '\'' +
                ", unreadMessage='" + unreadMessage + '\'' +
                ", user_type='" + user_type + '\'' +
                ", seller=" + seller +
                ", level=" + level +
                ", push_id='" + push_id + '\'' +
                ", is_bind=" + is_bind +
                ", level_amount=" + level_amount +
                ", first_leader=" + first_leader +
                ", leader_name='" + leader_name + '\'' +
                ", leader_head_pic='" + leader_head_pic + '\'' +
                ", leader_head_title='" + leader_head_title + '\'' +
                ", is_star=" + is_star +
                ", is_frozen=" + is_frozen +
                ", is_auth=" + is_auth +
                ", is_popup=" + is_popup +
                ", switch_cashout_pwd=" + switch_cashout_pwd +
                ", switch_wallet=" + switch_wallet +
                ", switch_cashout_paypwd=" + switch_cashout_paypwd +
                ", switch_cashout_sms=" + switch_cashout_sms +
                ", is_frozen_desc='" + is_frozen_desc + '\'' +
                ", is_star_desc='" + is_star_desc + '\'' +
                ", invite_code='" + invite_code + '\'' +
                ", share_switch=" + share_switch +
                ", contribution_sw=" + contribution_sw +
                ", show_sw=" + show_sw +
                '}';
    }
}
