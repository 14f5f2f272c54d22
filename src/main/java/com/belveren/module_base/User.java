/*
 * Holds the logged-in user as a static UserBean, loaded lazily from UserSPManager on first access.
 * Every getter goes through user(), so reading from disk happens once. Every setter changes the
 * cached bean and writes it all back with save(). Setters do nothing while no bean is loaded.
 * clearUserData and setLoginData set loaded themselves, so the stored copy is not read again
 * afterwards.
 */
package com.belveren.module_base;

import android.text.TextUtils;

import com.belveren.module_base.bean.ProhibitBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.ModuleApp;

/**
 * 当前登录用户。登录数据经 UserSPManager 加密保存，这里在内存中缓存一份。
 * 未登录时各 getter 返回 null、0 或 false。
 */
public class User {

    /**
     * Either null or the same object that save() writes. Field setters change it in place.
     */
    private static UserBean user;
    private static boolean loaded;

    private static UserBean user() {
        if (!loaded) {
            // 先置位：getLoginData 内部会调用 setJpushAlias，再回到这里读取登录状态
            loaded = true;
            user = UserSPManager.getLoginData();
        }
        return user;
    }

    /**
     * 保存修改后的登录数据
     */
    private static void save() {
        // Writes the whole bean every time, even when a setter changed only one field.
        UserSPManager.putLoginData(user);
    }

    /**
     * 登录成功：保存登录数据，设置推送别名，并通知各页面刷新
     */
    public static void loginSuccess(UserBean bean) {
        // The login data is stored first, so setJpushAlias and whatever handles the events after
        // it already see the new user.
        setLoginData(bean);
        ModuleApp.setJpushAlias();
        EventUtil.post("up_cart");
        EventUtil.post("up_user");
        EventUtil.post("up_jingxuan");
        EventUtil.post("up_qianggou");
        EventUtil.post("up_class");
        EventUtil.post("login_success");
    }

    public static void setLoginData(UserBean bean) {
        // Marks the cache as loaded so the next user() call does not replace this bean with the
        // stored data.
        loaded = true;
        user = bean;
        save();
    }

    /**
     * 用个人信息接口的数据更新已保存的登录数据（token 不变）
     */
    public static void setLoginData(UserInfoBean info) {
        UserBean bean = user();
        // Does nothing when no one is logged in, so profile data cannot create a login by itself.
        if (bean == null || info == null) {
            return;
        }
        bean.nickname = info.getNickname();
        bean.headImgUrl = info.getHead_pic();
        bean.user_money = info.getUser_money();
        bean.frozen_money = info.getFrozen_money();
        bean.invite_code = info.getInvite_code();
        bean.sex = String.valueOf(info.getSex());
        // Keeps the previous level when the response carries none.
        if (info.getLevel() != null) {
            bean.level = info.getLevel();
        }
        // 会员等级（seller）取自累计收益等级
        bean.seller = info.getLevel_amount();
        bean.level_amount = info.getLevel_amount();
        bean.first_leader = info.getFirst_leader();
        bean.leader_name = info.getLeader_name();
        bean.leader_head_pic = info.getLeader_head_pic();
        bean.leader_head_title = info.getLeader_head_title();
        bean.is_auth = info.getIsAuth();
        bean.is_star = info.getIsStar();
        bean.is_frozen = info.getIsFrozen();
        bean.is_popup = info.getIsPopup();
        bean.is_frozen_desc = info.getIs_frozen_desc();
        bean.is_star_desc = info.getIs_star_desc();
        bean.switch_cashout_pwd = info.getSwitchCashOutPwd();
        bean.switch_wallet = info.getSwitchWallet();
        bean.switch_cashout_paypwd = info.getSwitchCashOutPayPwd();
        bean.switch_cashout_sms = info.getSwitchCashOutSms();
        bean.share_switch = info.getShare_switch();
        bean.tb_auth = info.tb_auth;
        bean.pdd_auth = info.pdd_auth;
        bean.setIs_live(info.getIs_live());
        bean.setCertification_switch(info.getCertification_switch());
        save();
    }

    /**
     * 退出登录：清除保存的登录数据
     */
    public static void clearUserData() {
        // Setting loaded keeps later getters from reloading the cleared storage. They return null,
        // 0 or false until the next login.
        loaded = true;
        user = null;
        UserSPManager.clearLoginData();
    }

    public static boolean isLogin() {
        // A stored bean with an empty or null token counts as logged out, even though the getters
        // still return its fields.
        return user() != null && !TextUtils.isEmpty(user.token);
    }

    public static String getToken() {
        return user() == null ? null : user.token;
    }

    public static int getId() {
        return user() == null ? 0 : user.user_id;
    }

    public static String getPhone() {
        return user() == null ? null : user.mobile;
    }

    public static String getNickname() {
        return user() == null ? null : user.nickname;
    }

    public static void setNickname(String nickname) {
        if (user() == null) return;
        user.nickname = nickname;
        save();
    }

    /**
     * 昵称为空时显示手机号
     */
    public static String getShowNickname() {
        // Example: with an empty nickname and mobile "138…", the phone number is returned instead.
        return TextUtils.isEmpty(getNickname()) ? getPhone() : getNickname();
    }

    public static String getPortrait() {
        return user() == null ? null : user.headImgUrl;
    }

    public static String getHeadPic() {
        return getPortrait();
    }

    public static void setPortrait(String portrait) {
        if (user() == null) return;
        user.headImgUrl = portrait;
        save();
    }

    public static String getSex() {
        return user() == null ? null : user.sex;
    }

    public static void setSex(String sex) {
        if (user() == null) return;
        user.sex = sex;
        save();
    }

    public static String getAId() {
        return user() == null ? null : user.aid;
    }

    public static void setAId(String aid) {
        if (user() == null) return;
        user.aid = aid;
        save();
    }

    public static int getSeller() {
        return user() == null ? 0 : user.seller;
    }

    public static int getLevel() {
        return user() == null ? 0 : user.level;
    }

    public static int getlevelAmount() {
        return user() == null ? 0 : user.level_amount;
    }

    public static int getLeaderId() {
        return user() == null ? 0 : user.first_leader;
    }

    public static String getLeaderName() {
        return user() == null ? null : user.leader_name;
    }

    public static String getLeaderPic() {
        return user() == null ? null : user.leader_head_pic;
    }

    public static String getLeaderTitle() {
        return user() == null ? null : user.leader_head_title;
    }

    public static String getInviteCode() {
        return user() == null ? null : user.invite_code;
    }

    public static int getIsStart() {
        return user() == null ? 0 : user.is_star;
    }

    public static String getStartDesc() {
        return user() == null ? null : user.is_star_desc;
    }

    public static int getIsFrozen() {
        return user() == null ? 0 : user.is_frozen;
    }

    public static String getFrozenDesc() {
        return user() == null ? null : user.is_frozen_desc;
    }

    public static String gettb_auth() {
        return user() == null ? null : user.tb_auth;
    }

    public static void settb_auth(String tbAuth) {
        if (user() == null) return;
        user.tb_auth = tbAuth;
        save();
    }

    public static boolean isPDDAuth() {
        // Only a stored value of exactly 1 counts as authorised. setPDDAuth writes 1 or 0.
        return user() != null && user.pdd_auth == 1;
    }

    public static void setPDDAuth(boolean auth) {
        if (user() == null) return;
        user.pdd_auth = auth ? 1 : 0;
        save();
    }

    public static ProhibitBean getProhibit() {
        return user() == null ? null : user.prohibitBean;
    }

    public static void setProhibit(ProhibitBean prohibit) {
        if (user() == null) return;
        user.prohibitBean = prohibit;
        save();
    }

    /**
     * 淘宝禁售：服务端返回 is_prohibit == 1
     */
    public static boolean isTBProhibit() {
        // False when there is no user or no prohibit data.
        return getProhibit() != null && getProhibit().getIs_prohibit() == 1;
    }
}
