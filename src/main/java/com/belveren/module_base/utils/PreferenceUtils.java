/*
 * Typed getters and setters over key/value settings, almost all going through
 * SharedPreferencesClient: each pair reads with sp().getX(key, default) and writes with the
 * matching putX. Several user fields (name, sex, aid, portrait, and the token read) go to the User
 * class instead of preferences. The activity-dialog entries build one key per dialog by appending
 * an int to a prefix, while clearPreference opens the file named NAME through a passed Context.
 * Callers rely on the defaults: strings fall back to "", most flags and numbers to false or 0,
 * with the exceptions noted at their getters.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belveren.module_base.User;
import com.belveren.module_base.bean.UserBean;

public class PreferenceUtils {

    /**
     * Opens the private preferences file named NAME for the given context; it goes through Context
     * rather than SharedPreferencesClient, so the caller has to supply the context.
     */
    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every entry in the NAME file; commit writes synchronously on the calling thread, and
     * its boolean result is ignored here.
     */
    public static void clearPreference(Context context) {
        SharedPreferences preferences = getPreference(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }


    private static final String NAME = "SharedPreferencesClient";

    private static final String IS_FIRST_OPEN_APP = "is_first_open_app";

    /**
     * 是否是独角兽消息点进来的app
     */
    private static final String IS_FROM_UNICORN_NOTICE = "is_from_unicorn_notice";


    private static String REMEMBER_CHECK = "remember_check";
    public static String KEY_CELLPHONE = "KEY_CELLPHONE";
    private static String KEY_BASE_URL = "KEY_BASE_URL";
    public static String KEY_HEADER = "KEY_HEADER";
    public static String KEY_USER_NAME = "KEY_USER_NAME";
    public static String KEY_SEX = "KEY_SEX";
    public static String KEY_EMAIL = "KEY_EMAIL";
    private static String KEY_PWD = "KEY_PWD";
    private static String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    private static String KEY_VERSION_REGION_CODE = "KEY_VERSION_REGION_CODE";
    private static String KEY_BOOT_IMAGE = "KEY_BOOT_IMAGE";
    private static String KEY_USER_ID = "KEY_USER_ID";
    public static String KEY_AID = "KEY_AID";
    private static String KEY_TOKEN = "KEY_TOKEN";
    private static String KEY_BIRTH = "KEY_BIRTH";
    private static String KEY_EDU = "KEY_EDU";
    private static String KEY_GRA = "KEY_GRA";
    private static String KEY_CITY = "KEY_CITY";
    private static String KEY_LASTCLIPCONTENT = "KEY_LASTCLIPCONTENT";

    private static String KEY_COORDINATE = "KEY_COORDINATE";

    private static String BOOT_ENABEL = "BOOT_ENABEL";

    private static String LAST_LOGIN_USER_ID = "last_login_user_id";

    private static String OTHER_ORDER_HIDE_DATA = "other_order_hide_data";

    private static String SEARCH_RECORD = "search_record";
    private static String SEARCH_ARTICLE_RECORD = "search_article_record";
    /**
     * Upper bound on search history length; putSearchRecord stores whatever string it is given, so
     * callers that keep history must apply this limit themselves.
     */
    public static int SEARCH_RECORD_MAX_SIZE = 10;

    private static String UPGRADE_TIP_FUTURE_DEAL = "upgrade_tip_future_deal";
    private static String UPGRADE_TIP_BIND_SUCCESS = "upgrade_tip_bind_success";
    private static String UPGRADE_TIP_GET_MORE_SUCCESS = "upgrade_tip_more";

    /**
     * Key of a string set rather than a single string; see putUserId(String).
     */
    private static String ALL_USER_IDS = "all_user_ids";

    /**
     * 上次清空淘宝授权的时间
     */
    private static String LAST_CLEAR_TB_AUTH_TIME = "LAST_TB_AUTH_TIME";

    private static String SEARCH_ORDER_RECORD = "search_order_record";

    /**
     * 新增免费返利列表公告不再显示
     */
    private static String NEW_FREE_RETURN_PROFIT_DO_NOT_SHOW_AGAIN = "new_free_return_profit_do_not";

    /**
     * These three are prefixes: the methods below append the int dialog key, giving separate
     * entries for each dialog.
     */
    private static final String ACTIVITY_DIALOG_DAY = "alert_dialog_day_";
    private static final String ACTIVITY_DIALOG_HOUR_AND_MINUTE = "alert_dialog_time_";
    private static final String ACTIVITY_DIALOG_COUNT = "alert_dialog_count_";

    /**
     * 盲盒弹框
     */
    private static final String BLIND_BOX_DAY = "blind_dialog_day";
    /**
     * Unlike the activity-dialog prefixes, the blind-box keys are fixed, so one day and one count
     * are shared by every blind-box dialog.
     */
    private static final String BLIND_BOX_DAY_COUNT = "blind_dialog_day_count";

    /**
     * CPS活动弹框时间
     */
    private static String CPS_SHOW_DIALOG_TIME = "cps_show_dialog_time";

    /**
     * 是否有CPS活动弹框
     */
    private static String IS_HAVE_CPS_DIALOG = "is_have_cps_dialog";

    /**
     * CPS活动结束时间
     */
    private static String IS_CPS_END_TIME = "is_cps_end_time";

    public static void putUserBean(UserBean userBean) {

    }

    /**
     * Returns "" when no boot image has been stored.
     */
    public static String getBootImage() {
        return SharedPreferencesClient.sp().getString(KEY_BOOT_IMAGE, "");
    }

    public static void putBootImage(String imageUrl) {
        SharedPreferencesClient.putString(KEY_BOOT_IMAGE, imageUrl);
    }

    /**
     * Returns 0 when no version code has been saved yet.
     */
    public static int getVersionCode() {
        return SharedPreferencesClient.sp().getInt(KEY_VERSION_CODE, 0);
    }

    public static void putVersionCode(int versionCode) {
        SharedPreferencesClient.putInt(KEY_VERSION_CODE, versionCode);
    }

    /**
     * Unlike the other numeric getters, this falls back to 1, not 0, when no region has been
     * stored.
     */
    public static int getVersionRegionCode() {
        return SharedPreferencesClient.sp().getInt(KEY_VERSION_REGION_CODE, 1);
    }

    public static void putVersionRegionCode(int region) {
        SharedPreferencesClient.putInt(KEY_VERSION_REGION_CODE, region);
    }

    public static String getCellphone() {
        return SharedPreferencesClient.sp().getString(KEY_CELLPHONE, "");
    }

    public static void putCellphone(String cellphone) {
        SharedPreferencesClient.putString(KEY_CELLPHONE, cellphone);
    }

    public static String getPwd() {
        return SharedPreferencesClient.sp().getString(KEY_PWD, "");
    }

    /**
     * Stores the given string under KEY_PWD; the parameter name does not change which key is
     * written.
     */
    public static void putPwd(String cellphone) {
        SharedPreferencesClient.putString(KEY_PWD, cellphone);
    }


    /**
     * Writes under KEY_CITY whatever the parameter name says; getLocCity returns "" until this has
     * been called.
     */
    public static void putLocCity(String cellphone) {
        SharedPreferencesClient.putString(KEY_CITY, cellphone);
    }

    public static String getLocCity() {
        return SharedPreferencesClient.sp().getString(KEY_CITY, "");
    }

    public static void putBaseURL(String baseURL) {
        SharedPreferencesClient.putString(KEY_BASE_URL, baseURL);
    }

    public static String getBaseURL() {
        return SharedPreferencesClient.sp().getString(KEY_BASE_URL, "");
    }

    public static void putLastClipContent(String clipContent) {
        SharedPreferencesClient.putString(KEY_LASTCLIPCONTENT, clipContent);
    }

    public static String getLastClipContent() {
        return SharedPreferencesClient.sp().getString(KEY_LASTCLIPCONTENT, "");
    }


    /**
     * Uses a literal key rather than a field constant, so getClipShowNumber must use the same
     * string; both read back 0 when unset.
     */
    public static void putClipShowNumber(int number) {
        SharedPreferencesClient.putInt("CLIP_SHOW_NUMBER", number);
    }

    public static int getClipShowNumber() {
        return SharedPreferencesClient.sp().getInt("CLIP_SHOW_NUMBER",0);
    }

    public static void putClipGoodsID(int id) {
        SharedPreferencesClient.putInt("CLIP_GOODS_ID", id);
    }

    public static int getClipGoodsID() {
        return SharedPreferencesClient.sp().getInt("CLIP_GOODS_ID",0);
    }


    /**
     * Returns -1 when no id is stored, while getLastLoginUserId falls back to 0; a check for "no
     * user" must test the value that matches the getter in use.
     */
    public static int getUserId() {
        return SharedPreferencesClient.sp().getInt(KEY_USER_ID, -1);
    }

    public static void putUserId(int uid) {
        SharedPreferencesClient.putInt(KEY_USER_ID, uid);
    }

    /**
     * The name, sex, aid and portrait accessors delegate to User, so they neither read nor write
     * KEY_USER_NAME, KEY_SEX, KEY_AID or KEY_HEADER in this class.
     */
    public static String getUserName() {
        return User.getShowNickname();

    }

    public static void putUserName(String name) {
        User.setNickname(name);

    }

    public static String getSex() {
        return User.getSex();
    }

    public static void putSex(String sex) {
        User.setSex(sex);
    }

    public static String getAid() {
        return User.getAId();
    }

    public static void putAid(String aid) {
        User.setAId(aid);
    }

    public static String getHeader() {
        return User.getPortrait();
    }

    public static void putHeader(String header) {
        User.setPortrait(header);
    }

    public static String getEmail() {
        return SharedPreferencesClient.sp().getString(KEY_EMAIL, "");
    }

    public static void putEmail(String email) {
        SharedPreferencesClient.putString(KEY_EMAIL, email);
    }

    /**
     * Reads from User, not from the KEY_TOKEN entry that putToken writes through
     * SharedPreferencesClient.
     */
    public static String getToken() {
        return User.getToken();
    }

    public static void putToken(String token) {
        SharedPreferencesClient.putString(KEY_TOKEN, token);
    }

    public static String getBirth() {
        return SharedPreferencesClient.sp().getString(KEY_BIRTH, "");

    }


    public static void putBirth(String birth) {
        SharedPreferencesClient.putString(KEY_BIRTH, birth);

    }
    public static String getEdu() {
        return SharedPreferencesClient.sp().getString(KEY_EDU, "");

    }


    public static void putEdu(String edu) {
        SharedPreferencesClient.putString(KEY_EDU, edu);

    }

    public static String getGra() {
        return SharedPreferencesClient.sp().getString(KEY_GRA, "");

    }


    public static void putGra(String gra) {
        SharedPreferencesClient.putString(KEY_GRA, gra);

    }

    public static void putLocCoordinate(String coordinate) {
        SharedPreferencesClient.putString(KEY_COORDINATE, coordinate);
    }

    public static String getLocCoordinate() {
        return SharedPreferencesClient.sp().getString(KEY_COORDINATE, "");
    }

    /**
     * False until putIsBootEnable(true) has been stored.
     */
    public static boolean getIsBootEnable() {
        return SharedPreferencesClient.sp().getBoolean(BOOT_ENABEL, false);
    }

    public static void putIsBootEnable(boolean isEnable) {
        SharedPreferencesClient.putBoolean(BOOT_ENABEL, isEnable);
    }

    public static boolean getRememberCheck() {
        return SharedPreferencesClient.sp().getBoolean(REMEMBER_CHECK, false);
    }

    public static void putRememberCheck(boolean check) {
        SharedPreferencesClient.putBoolean(REMEMBER_CHECK, check);
    }

    /**
     * The whole history is kept as one string; removeSearchRecord deletes the entry, so the next
     * read returns "".
     */
    public static String getSearchRecord() {
        return SharedPreferencesClient.sp().getString(SEARCH_RECORD, "");
    }

    public static void putSearchRecord(String content) {
        SharedPreferencesClient.putString(SEARCH_RECORD, content);

    }

    public static void removeSearchRecord() {
        SharedPreferencesClient.remove(SEARCH_RECORD);
    }

    public static String getSearchArticleRecord() {
        return SharedPreferencesClient.sp().getString(SEARCH_ARTICLE_RECORD, "");
    }

    public static void putSearchArticleRecord(String content) {
        SharedPreferencesClient.putString(SEARCH_ARTICLE_RECORD, content);

    }

    public static void removeSearchArticleRecord() {
        SharedPreferencesClient.remove(SEARCH_ARTICLE_RECORD);
    }

    public static int getLastLoginUserId() {
        return SharedPreferencesClient.sp().getInt(LAST_LOGIN_USER_ID, 0);
    }

    public static void putLastLoginUserId(int id) {
        SharedPreferencesClient.putInt(LAST_LOGIN_USER_ID, id);
    }

    /**
     * Defaults to true, so a fresh install reports a first open until setFirstOpenApp writes
     * false; this class never writes true back.
     */
    public static boolean isFirstOpenApp() {
        return SharedPreferencesClient.sp().getBoolean(IS_FIRST_OPEN_APP, true);

    }

    public static void setFirstOpenApp() {
        SharedPreferencesClient.putBoolean(IS_FIRST_OPEN_APP, false);
    }

    public static boolean isFromUnicornNotice() {
        return SharedPreferencesClient.sp().getBoolean(IS_FROM_UNICORN_NOTICE, false);
    }

    public static void setFromUnicornNotice(boolean isFromUnicornNotice) {
        SharedPreferencesClient.putBoolean(IS_FROM_UNICORN_NOTICE, isFromUnicornNotice);
    }

    public static String getSearchOrderRecord() {
        return SharedPreferencesClient.sp().getString(SEARCH_ORDER_RECORD, "");
    }

    public static void putSearchOrderRecord(String content) {
        SharedPreferencesClient.putString(SEARCH_ORDER_RECORD, content);
    }

    public static boolean getOtherOrderHideData() {
        return SharedPreferencesClient.sp().getBoolean(OTHER_ORDER_HIDE_DATA, false);
    }

    /**
     * Stores the flag exactly as passed; getOtherOrderHideData returns it, or false if it was
     * never written.
     */
    public static void putOtherOrderHideData(boolean isShow) {
        SharedPreferencesClient.putBoolean(OTHER_ORDER_HIDE_DATA, isShow);
    }

    /**
     * Each upgrade-tip flag is a separate boolean key that defaults to false.
     */
    public static void putUpgradeTipFutureDeal(boolean show) {
        SharedPreferencesClient.putBoolean(UPGRADE_TIP_FUTURE_DEAL, show);
    }

    public static boolean getUpgradeTipFutureDeal() {
        return SharedPreferencesClient.sp().getBoolean(UPGRADE_TIP_FUTURE_DEAL, false);
    }

    public static void putUpgradeTipBindSuccess(boolean show) {
        SharedPreferencesClient.putBoolean(UPGRADE_TIP_BIND_SUCCESS, show);
    }

    public static boolean getUpgradeTipBindSuccess() {
        return SharedPreferencesClient.sp().getBoolean(UPGRADE_TIP_BIND_SUCCESS, false);
    }

    public static void putUpgradeTipGetMoreSuccess(boolean show) {
        SharedPreferencesClient.putBoolean(UPGRADE_TIP_GET_MORE_SUCCESS, show);
    }

    public static boolean getUpgradeTipGetMoreSuccess() {
        return SharedPreferencesClient.sp().getBoolean(UPGRADE_TIP_GET_MORE_SUCCESS, false);
    }


    /**
     * Adds the string to the set under ALL_USER_IDS, unlike putUserId(int), which replaces a
     * single int. It returns the boolean given back by SharedPreferencesClient.putStringToSet.
     */
    public static boolean putUserId(String strings) {
        return SharedPreferencesClient.putStringToSet(ALL_USER_IDS, strings);
    }


    public static boolean getNewFreeReturnProfitDoNotShowAgain() {
        return SharedPreferencesClient.sp().getBoolean(NEW_FREE_RETURN_PROFIT_DO_NOT_SHOW_AGAIN, false);

    }

    public static void putNewFreeReturnProfitDoNotShowAgain(boolean doNotShowAgain) {
        SharedPreferencesClient.putBoolean(NEW_FREE_RETURN_PROFIT_DO_NOT_SHOW_AGAIN, doNotShowAgain);
    }

    /**
     * The key is the prefix plus the dialog key: dialogKey 3 reads "alert_dialog_day_3". A dialog
     * that was never recorded returns 0.
     */
    public static long getShowActivityDialogDay(int dialogKey) {
        return SharedPreferencesClient.sp().getLong(ACTIVITY_DIALOG_DAY + dialogKey, 0);
    }

    public static void putShowActivityDialogDay(int dialogKey, long day) {
        SharedPreferencesClient.putLong(ACTIVITY_DIALOG_DAY + dialogKey, day);
    }

    /**
     * Uses the same scheme with prefix "alert_dialog_time_", so dialogKey 3 maps to
     * "alert_dialog_time_3"; the value is stored as a long.
     */
    public static long getShowActivityDialogHourAndMinute(int dialogKey) {
        return SharedPreferencesClient.sp().getLong(ACTIVITY_DIALOG_HOUR_AND_MINUTE + dialogKey, 0);
    }

    public static void putShowActivityDialogHourAndMinute(int dialogKey, long hourAndMinute) {
        SharedPreferencesClient.putLong(ACTIVITY_DIALOG_HOUR_AND_MINUTE + dialogKey, hourAndMinute);
    }

    /**
     * Count for each dialog, 0 until first written; dialogKey 7 maps to "alert_dialog_count_7".
     */
    public static int getShowActivityDialogCount(int dialogKey) {
        return SharedPreferencesClient.sp().getInt(ACTIVITY_DIALOG_COUNT + dialogKey, 0);
    }

    public static void putShowActivityDialogCount(int dialogKey, int count) {
        SharedPreferencesClient.putInt(ACTIVITY_DIALOG_COUNT + dialogKey, count);
    }

    /**
     * Read with getLong, so the entry has to be written by putShowBlindDay through putLong; a
     * value of another type under this key would not read back as a long.
     */
    public static long getShowBlindDay() {
        return SharedPreferencesClient.sp().getLong(BLIND_BOX_DAY, 0);
    }

    public static void putShowBlindDay(long day) {
        SharedPreferencesClient.putLong(BLIND_BOX_DAY, day);
    }

    public static int getShowBlindDayCount() {
        return SharedPreferencesClient.sp().getInt(BLIND_BOX_DAY_COUNT, 0);
    }

    public static void putShowBlindDayCount(int count) {
        SharedPreferencesClient.putInt(BLIND_BOX_DAY_COUNT, count);
    }

    /*cps*/
    public static long getShowCpsDialogTime() {
        // Returns 0 when no CPS dialog time has been stored.
        return SharedPreferencesClient.sp().getLong(CPS_SHOW_DIALOG_TIME, 0);
    }


    public static void putShowCPSDialogTime(long time) {
        SharedPreferencesClient.putLong(CPS_SHOW_DIALOG_TIME, time);
    }
    /**
     * Stored as a string with "" as the default; callers decide what its contents mean.
     */
    public static String getIsHaveCpsDialog() {
        return SharedPreferencesClient.sp().getString(IS_HAVE_CPS_DIALOG, "");
    }

    public static void putIsHaveCpsDialog(String cps) {
        SharedPreferencesClient.putString(IS_HAVE_CPS_DIALOG, cps);
    }

    /**
     * Returns 0 when no end time is stored; the primitive result is boxed into a Long.
     */
    public static Long getIsCpsEndTime() {
        return SharedPreferencesClient.sp().getLong(IS_CPS_END_TIME, 0);
    }

    public static void putIsCpsEndTime(long endCsp) {
        SharedPreferencesClient.putLong(IS_CPS_END_TIME, endCsp);
    }

    /**
     * Holds the LAST_CLEAR_TB_AUTH_TIME value, 0 until putLastClearTbAuthTime has run, boxed into
     * a Long like getIsCpsEndTime.
     */
    public static Long getLastClearTbAuthTime() {
        return SharedPreferencesClient.sp().getLong(LAST_CLEAR_TB_AUTH_TIME, 0);
    }

    public static void putLastClearTbAuthTime(long tbAuth) {
        SharedPreferencesClient.putLong(LAST_CLEAR_TB_AUTH_TIME, tbAuth);
    }

}
