/*
 * Keeps per-user data and one-off UI flags in a private SharedPreferences file named user_info.
 * Login data is stored as an AES-encrypted string built from a UserBean. Plain values go through
 * the generic put and get helpers, and the named flag methods wrap those helpers with fixed keys.
 * The notify-tip methods share a count and a timestamp, which together limit how often that tip is
 * shown. clearLoginData wipes the whole file, flags included.
 */
package com.belveren.module_base.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.utils.cipher.CipherUtils;

public class UserSPManager {

    /**
     * Name of the SharedPreferences file; every key below is stored inside it.
     */
    private static final String USER_INFO = "user_info";
    private static final String LOGIN_DATA = "login_data";
    private static final String INITED_IPUSH_USEID = "inited_ipush_useid";
    private static final String MINE_TAB_CLICK_MY_CHAT = "mine_tab_click_my_chat";
    private static final String MINE_TAB_CLICK_UPGRADE = "mine_tab_click_upgrade";
    private static final String MINE_TASK_NAVIGATION_DISPLAYED = "mine_task_navigation_displayed";
    private static final String ISCLOSE_WITHDRAW_TIP = "isclose_withdraw_tip";
    private static final String MINE_CLOSE_OPEN_MSG_NOTIFY_COUNT = "mine_close_open_msg_notify_count";
    private static final String MINE_CLOSE_OPEN_MSG_NOTIFY_TIME = "mine_close_open_msg_notify_time";
    private static final String CLOSE_OTHER_ORDER_TOP_TIP_TAO = "close_other_order_top_tip_tao";
    private static final String CLOSE_OTHER_ORDER_TOP_TIP_OTHER = "close_other_order_top_tip_other";

    /**
     * Opened again on every call. MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences getUserInfoSharedPreferences() {
        return Utils.getContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }

    public static void putLoginData(UserBean data) {
        // A null bean removes the stored login data instead of writing anything.
        if(data == null){
            getUserInfoSharedPreferences().edit().
                    remove(LOGIN_DATA).apply();
            return;
        }
        String cipherString = CipherUtils.encryptAES(Config.CACHE_PASSWORD, Config.CACHE_SALT, data);
        // If encryption fails, nothing is written, so any previously stored login data stays in
        // place.
        if (cipherString == null) return;
        getUserInfoSharedPreferences().edit().
                putString(LOGIN_DATA, cipherString)
                .apply();
    }

    public static UserBean getLoginData() {
        String cipherString = getUserInfoSharedPreferences().getString(LOGIN_DATA, "");
        // A missing key reads back as "", so no stored login gives null without a decrypt attempt.
        if (TextUtils.isEmpty(cipherString)) {
            return null;
        }
        // Runs on every read that finds stored data, before decryption, so any login lookup also
        // triggers it.
        ModuleApp.setJpushAlias();
        return CipherUtils.decryptAES(Config.CACHE_PASSWORD, Config.CACHE_SALT, cipherString, UserBean.class);
    }

    public static void putString(String key, String value) {
        // apply() writes asynchronously and reports nothing. The int, long and boolean setters
        // below use commit() instead, which writes synchronously and returns whether the write
        // succeeded.
        getUserInfoSharedPreferences().edit().putString(key, value).apply();
    }

    public static boolean putInt(String key, int value) {
        return getUserInfoSharedPreferences().edit().putInt(key, value).commit();
    }

    public static boolean putLong(String key, long value) {
        return getUserInfoSharedPreferences().edit().putLong(key, value).commit();
    }
    public static boolean putBoolean(String key, boolean value) {
        return getUserInfoSharedPreferences().edit().putBoolean(key, value).commit();
    }


    public static String getString(String key) {
        // Missing keys give null here; getInt gives 0.
        return getUserInfoSharedPreferences().getString(key, null);
    }

    public static int getInt(String key) {
        return getUserInfoSharedPreferences().getInt(key, 0);
    }

    public static void setIsInitedJpush(int uid) {
        // The stored value is a user id; 0, the default when nothing is stored, reads back as not
        // initialised.
        putInt(INITED_IPUSH_USEID, uid);
    }
    public static int getIsInitedJpush() {
        return getUserInfoSharedPreferences().getInt(INITED_IPUSH_USEID, 0);
    }

    //“我的” 页面点击我的打赏记录
    public static boolean getIsClickedMyChat() {
        return getUserInfoSharedPreferences().getBoolean(MINE_TAB_CLICK_MY_CHAT,false);
    }
    public static boolean setIsClickedMyChat(boolean isClick) {
        return putBoolean(MINE_TAB_CLICK_MY_CHAT,isClick);
    }
    //“我的” 页面点击升级
    public static boolean getIsClickedUpgrade() {
        return getUserInfoSharedPreferences().getBoolean(MINE_TAB_CLICK_UPGRADE,false);
    }
    public static boolean setIsClickedUpgrade(boolean isClick) {
        return putBoolean(MINE_TAB_CLICK_UPGRADE,isClick);
    }

    public static void setIsDisplayedTaskNavigation(boolean isDisplayed){
        putBoolean(MINE_TASK_NAVIGATION_DISPLAYED,isDisplayed);
    }
    public static boolean getIsDisplayedTaskNavigation(){
        return getUserInfoSharedPreferences().getBoolean(MINE_TASK_NAVIGATION_DISPLAYED,false);
    }

    public static void setIsCloseWithdrawTip(boolean isShow){
        putBoolean(ISCLOSE_WITHDRAW_TIP,isShow);
    }
    public static boolean getIsCloseWithdrawTip(){
        return getUserInfoSharedPreferences().getBoolean(ISCLOSE_WITHDRAW_TIP,false);
    }

    /**
     * The tip shows only while it has been closed fewer than 3 times and more than a day has
     * passed since the last close.
     */
    public static boolean getIsShowNotifyTip(){
        int count = getUserInfoSharedPreferences().getInt(MINE_CLOSE_OPEN_MSG_NOTIFY_COUNT,0);
        long time = getUserInfoSharedPreferences().getLong(MINE_CLOSE_OPEN_MSG_NOTIFY_TIME,0l);
        if(count >= 3){
            return false;
        }

        // Both sides are in seconds, and 24*60*60 = 86400. The default timestamp is 0, so before
        // any close the difference is huge and the result is true. If the tip was closed at t and
        // it is now t+3600, the result is false.
        if((System.currentTimeMillis()/1000 - time) > (24*60*60)){
            return true;
        }else{
            return false;
        }

    }

    /**
     * The timestamp is written before the count goes up, and each call adds 1. After the third
     * call, count reaches 3 and getIsShowNotifyTip returns false for good.
     */
    public static boolean setCloseOpenMsgNotifyCountAdd(){
        setCloseOpenMsgNotifyCurTime();
        int count = getUserInfoSharedPreferences().getInt(MINE_CLOSE_OPEN_MSG_NOTIFY_COUNT,0);
        return putInt(MINE_CLOSE_OPEN_MSG_NOTIFY_COUNT,count+1);
    }

    public static boolean setCloseOpenMsgNotifyCurTime(){
        return putLong(MINE_CLOSE_OPEN_MSG_NOTIFY_TIME,(System.currentTimeMillis()/1000));
    }

    public static boolean setCloseOtherOrderTopTip(boolean isTaoBao){
        // Each kind has its own key, and this method only ever writes true. Only clearLoginData
        // resets these flags.
        return putBoolean(isTaoBao?CLOSE_OTHER_ORDER_TOP_TIP_TAO:CLOSE_OTHER_ORDER_TOP_TIP_OTHER,true);
    }
    public static boolean getCloseOtherOrderTopTip(boolean isTaoBao){
        return getUserInfoSharedPreferences().getBoolean(isTaoBao?CLOSE_OTHER_ORDER_TOP_TIP_TAO:CLOSE_OTHER_ORDER_TOP_TIP_OTHER,false);
    }


    public static void clearLoginData() {
        // clear() empties the entire user_info file, including every flag and the notify counters,
        // not only the login data.
        getUserInfoSharedPreferences().edit().clear().apply();
        PreferenceUtils.removeSearchRecord();
    }

}
