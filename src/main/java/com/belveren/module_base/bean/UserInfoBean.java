/*
 * Holds profile, balance, mentor and feature-switch values for one user, mostly as private fields
 * each reached through a getter and setter pair. The methods only store and return values; nothing
 * is computed or checked, so a field that was never set keeps 0 for ints and null for references.
 * Several fields are declared after the accessors that use them, which Java allows because
 * declaration order does not affect access. Three fields, tb_auth, pdd_auth and
 * disable_live_prompt, are public, and the last of them also has accessors.
 */
package com.belveren.module_base.bean;

public class UserInfoBean {
    private int share_switch;//分享开关 1 开启 0 关闭
    private int invite_register_switch;//邀请注册开关 1 开启 0 关闭
    private int have_paypass;//支付密码 1 设置 0 未设置
    /**
     * String fields such as nickname and head_pic are stored exactly as given, so a null passed to
     * a setter is kept and later returned as null.
     */
    private String nickname;//昵称
    private String head_pic;//头像
    private String user_money;//余额
    private String frozen_money;//花豆
    private String locking_money;//锁定余额
    private String leader_name;//导师名称
    private String leader_head_pic;//导师头像
    private String leader_head_title;//导师头衔
    private int first_leader;//导师
    private int pay_points;//积分
    private int experience;//锁定积分
    private String invite_code;//邀请码
    /**
     * Typed as Object, so whatever value is stored comes back unchanged from getWx_qrcode, and a
     * caller must check its runtime type before casting. WxInfoBean keeps its QR code as a String
     * instead.
     */
    private Object wx_qrcode;//微信二维码
    private int birthday;//生日
    /**
     * UserBean keeps sex as a String, but this is an int code, so copying between the two classes
     * needs an explicit conversion.
     */
    private int sex;//性别:  0=未知,1=男,2=女
    private String level_name;//等级名称
    private int auth;//是否认证:  1=已认证,0=未认证
    private int point;//积分
    private int level_amount;//累计收益
    private int is_auth;//是否是新用户
    private int is_star;//是否是明星推客
    private String is_frozen_desc;
    private String is_star_desc;
    private int task_center_switch;//任务中心开关
    private int my_tutor_switch;//我的导师开关
    private int my_task_switch;//我的任务开关
    private int fenhong_banner_switch;//分红banner开关
    private int certification_switch;//认证开关 1 开启 0 关闭   （用于深标认证）
    private int is_live;// 是否是主播   0:不是    1：是
    /**
     * tb_auth and pdd_auth are public with no accessors here, so they are read and written
     * directly. tb_auth is a String while pdd_auth is an int.
     */
    public String tb_auth;//淘宝是否授权
    public int pdd_auth;//拼多多是否授权
    private int is_popup;
    private int switch_cashout_pwd;
    private int switch_wallet;
    private int switch_cashout_paypwd;
    private int switch_cashout_sms;
    private int is_frozen;

    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    /**
     * Declared below its accessors. The 0/1 meaning in the comment is not enforced, and any int is
     * stored as given.
     */
    private int active_status;//活跃送代金券状态  0无效 1有效

    public String getDisable_live_prompt() {
        return disable_live_prompt;
    }

    public void setDisable_live_prompt(String disable_live_prompt) {
        this.disable_live_prompt = disable_live_prompt;
    }

    /**
     * Public and also reachable through its getter and setter, so writes from either path land in
     * the same field.
     */
    public String disable_live_prompt ;//回填弹窗内容




    public int getWithdraw_sign() {
        return withdraw_sign;
    }

    public void setWithdraw_sign(int withdraw_sign) {
        this.withdraw_sign = withdraw_sign;
    }

    /**
     * Only 0 and 2 are described, and the setter stores whatever int it receives without checking
     * it.
     */
    private int withdraw_sign;//0:主页  和推荐页面  不显示签到   2：主页和推荐   都显示签到

    /**
     * Unlike UserBean, where contribution_sw has no accessors, this class exposes it through
     * getContribution_sw and setContribution_sw.
     */
    private int contribution_sw;

    public int getIs_live() {
        return is_live;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public int getCertification_switch() {
        return certification_switch;
    }

    public void setCertification_switch(int certification_switch) {

        this.certification_switch = certification_switch;
    }

    public int getFenhong_banner_switch() {
        return fenhong_banner_switch;
    }

    public void setFenhong_banner_switch(int fenhong_banner_switch) {
        this.fenhong_banner_switch = fenhong_banner_switch;
    }

    public int getMy_task_switch() {
        return my_task_switch;
    }

    public void setMy_task_switch(int my_task_switch) {
        this.my_task_switch = my_task_switch;
    }

    public int getMy_tutor_switch() {
        return my_tutor_switch;
    }

    public void setMy_tutor_switch(int my_tutor_switch) {
        this.my_tutor_switch = my_tutor_switch;
    }

    public int getTask_center_switch() {
        return task_center_switch;
    }

    public void setTask_center_switch(int task_center_switch) {
        this.task_center_switch = task_center_switch;
    }

    public int getShare_switch() {
        return share_switch;
    }

    public void setShare_switch(int share_switch) {
        this.share_switch = share_switch;
    }

    public int getInvite_register_switch() {
        return invite_register_switch;
    }

    public void setInvite_register_switch(int invite_register_switch) {
        this.invite_register_switch = invite_register_switch;
    }

    public int getHave_paypass() {
        return have_paypass;
    }

    public void setHave_paypass(int have_paypass) {
        this.have_paypass = have_paypass;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }
    /**
     * The first_leader accessors sit between getFrozen_money and setFrozen_money, so the
     * frozen_money pair is split apart in the file.
     */
    public int getFirst_leader() {
        return first_leader;
    }

    public void setFirst_leader(int first_leader) {
        this.first_leader = first_leader;
    }

    public void setFrozen_money(String frozen_money) {
        this.frozen_money = frozen_money;
    }

    public String getLocking_money() {
        return locking_money;
    }

    public void setLocking_money(String locking_money) {
        this.locking_money = locking_money;
    }

    public int getPay_points() {
        return pay_points;
    }

    public void setPay_points(int pay_points) {
        this.pay_points = pay_points;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * Returns Integer by autoboxing the int field, so the result is never null and is 0 when
     * unset. The setter takes a plain int.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Object getWx_qrcode() {
        return wx_qrcode;
    }

    public void setWx_qrcode(Object wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUpgrade_needs() {
        return upgrade_needs;
    }

    public void setUpgrade_needs(int upgrade_needs) {
        this.upgrade_needs = upgrade_needs;
    }

    /**
     * upgrade_needs and level stay 0 until their setters run. Nothing here ties level to
     * level_name, so the two can disagree if only one is set.
     */
    private int upgrade_needs;
    private int level;
    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getLeader_name() {
        return leader_name;
    }

    public void setLeader_name(String leader_name) {
        this.leader_name = leader_name;
    }

    public String getLeader_head_pic() {
        return leader_head_pic;
    }

    public void setLeader_head_pic(String leader_head_pic) {
        this.leader_head_pic = leader_head_pic;
    }

    public String getLeader_head_title() {
        return leader_head_title;
    }

    public void setLeader_head_title(String leader_head_title) {
        this.leader_head_title = leader_head_title;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getLevel_amount() {
        return level_amount;
    }

    public void setLevel_amount(int level_amount) {
        this.level_amount = level_amount;
    }

    /**
     * This getter uses camel case (getIsAuth) while the setter keeps the field's underscore
     * (setIs_auth). The same split holds for is_popup, switch_wallet and the three switch_cashout
     * fields, so renaming or mapping these properties needs both names.
     */
    public int getIsAuth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * is_star and is_frozen use camel case for both getter and setter, unlike the neighbouring
     * pairs.
     */
    public int getIsStar() {
        return is_star;
    }

    public void setIsStar(int is_star) {
        this.is_star = is_star;
    }

    public int getIsFrozen() {
        return is_frozen;
    }

    public void setIsFrozen(int is_frozen) {
        this.is_frozen = is_frozen;
    }

    public int getIsPopup() {
        return is_popup;
    }

    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public int getSwitchCashOutPwd() {
        return switch_cashout_pwd;
    }

    public void setSwitch_cashout_pwd(int switch_cashout_pwd) {
        this.switch_cashout_pwd = switch_cashout_pwd;
    }

    public int getSwitchWallet() {
        return switch_wallet;
    }

    public void setSwitch_wallet(int switch_wallet) {
        this.switch_wallet = switch_wallet;
    }

    public int getSwitchCashOutPayPwd() {
        return switch_cashout_paypwd;
    }

    public void setSwitch_cashout_paypwd(int switch_cashout_paypwd) {
        this.switch_cashout_paypwd = switch_cashout_paypwd;
    }

    public int getSwitchCashOutSms() {
        return switch_cashout_sms;
    }

    public void setSwitch_cashout_sms(int switch_cashout_sms) {
        this.switch_cashout_sms = switch_cashout_sms;
    }

    public String getIs_frozen_desc() {
        return is_frozen_desc;
    }

    public void setIs_frozen_desc(String is_frozen_desc) {
        this.is_frozen_desc = is_frozen_desc;
    }

    public String getIs_star_desc() {
        return is_star_desc;
    }

    public void setIs_star_desc(String is_star_desc) {
        this.is_star_desc = is_star_desc;
    }

    public int getContribution_sw() {
        return contribution_sw;
    }

    public void setContribution_sw(int contribution_sw) {
        this.contribution_sw = contribution_sw;
    }

    public int getShow_sw() {
        return show_sw;
    }

    public void setShow_sw(int show_sw) {
        this.show_sw = show_sw;
    }

    /**
     * show_sw is declared after its accessors and, like the other switches, accepts any int value.
     */
    private int show_sw;

    /**
     * The accessors use camel case while the field keeps its underscore, so the accessor names
     * read WelfareSwitch rather than welfare_switch.
     */
    public int getWelfareSwitch() {
        return welfare_switch;
    }

    public void setWelfareSwitch(int welfare_switch) {
        this.welfare_switch = welfare_switch;
    }

    private int welfare_switch;
}
