/*
 * Opens product or shop pages through the Alibc trade SDK, and handles SDK login and logout.
 * openTaobaoDetatil checks the URL against the SDK's forbid-by-code rule. If the URL matches, it
 * hands off to openTaobaoDetatilByCode. That method uses getBizCode to pick a business code from
 * the SDK's configured patterns, then createPageByBizCode to build a detail or shop page whose id
 * is cut from the URL's query string. The URL-opening path reports its result by posting the
 * "TB_AUTH_SUCCESS" event with true or false.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.config.AlibcConfigService;
import com.alibaba.baichuan.trade.biz.core.config.model.BizDO;
import com.alibaba.baichuan.trade.biz.core.config.model.ConfigDO;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.biz.utils.AlibcURLCheck;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.manager.AppManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 淘宝授权
 */

public class TbAuthUtils {

    /**
     * Log tag shared by the trade callbacks and the login callback.
     */
    public static final String TAG = "TbAuthUtils";

    /**
     * Values passed to AlibcShowParams.setClientType; the overloads without a clientType use
     * CLIENT_TYPE_TAOBAO.
     */
    public static final String CLIENT_TYPE_TAOBAO = "taobao";
    public static final String CLIENT_TYPE_TMALL = "tmall";

    /**
     * If the open fails with code -1, a toast shows only when showErrorToast is true. Any
     * Throwable thrown while setting up or starting the open is caught and printed, and then no
     * event is posted.
     */
    public static void openTaobaoDetatil(final Activity activity, String clientType, String url, boolean showErrorToast) {
        try {
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // Opens natively, and the next settings make a failed native open fall back to an H5
            // page.
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType(clientType);
            alibcShowParams.setBackUrl("tbopen" + Config.BAICHUAN_APPID);
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

            // 带入淘客方式
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            // Commission parameters are built from three empty strings, and only the pid is set
            // from Config.
            alibcTaokeParams.setPid(Config.BAICHUAN_PID);

            HashMap<String, String> exParams = new HashMap<>();

            ConfigDO configDO =    AlibcConfigService.getInstance().getConfig();

            // URLs matching the configured rule go down the bizCode path and reuse these Native/H5
            // parameters, so that path's Auto/download defaults are not used here.
            if(AlibcURLCheck.regular.check(configDO.getForbidByCode(),url)){// 匹配配置的规则时按 bizCode 方式打开
                openTaobaoDetatilByCode(activity, clientType, url, alibcShowParams, alibcTaokeParams, exParams);
            }else {
                AlibcTrade.openByUrl(activity, "", url, null, new WebViewClient(),
                        new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                com.blankj.utilcode.util.LogUtils.i(TAG, "request success");
                                // Subscribers listening for "TB_AUTH_SUCCESS" get true here and
                                // false from onFailure, so they receive the result whichever way
                                // the open ends.
                                EventUtil.post("TB_AUTH_SUCCESS", true);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                com.blankj.utilcode.util.LogUtils.e(TAG, "code=" + code + ", msg=" + msg);
                                if (code == -1 && showErrorToast)
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                EventUtil.post("TB_AUTH_SUCCESS", false);
                            }
                        });
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Overload that never shows an error toast.
     */
    public static void openTaobaoDetatil(Activity activity, String clientType, String url) {
        openTaobaoDetatil(activity, clientType, url, false);
    }

    public static void openTaobaoDetatil(Activity activity, String url) {
        openTaobaoDetatil(activity, CLIENT_TYPE_TAOBAO, url);
    }

    /**
     * Uses whatever activity AppManager reports as current, so it must be called while an activity
     * is in front.
     */
    public static void openTaobaoDetatil(String url) {
        openTaobaoDetatil(AppManager.getAppManager().currentActivity(), url);
    }

    public static void openTaobaoDetatilByCode(Activity activity, String url) {
        openTaobaoDetatilByCode(activity, CLIENT_TYPE_TAOBAO, url, null, null, null);
    }

    public static void openTaobaoDetatilByCode(Activity activity, String clientType, String url) {
        openTaobaoDetatilByCode(activity, clientType, url, null, null, null);
    }

    /**
     * Any null parameter is replaced with a default. The bizCode and page are both derived from
     * url, so a URL that matches no pattern gives bizCode "" and a null page.
     */
    public static void openTaobaoDetatilByCode(final Activity activity, String clientType, String url, AlibcShowParams alibcShowParams, AlibcTaokeParams alibcTaokeParams, Map<String, String> exParams) {

        if (alibcShowParams == null) {
            alibcShowParams = new AlibcShowParams();
            // The default open type is Auto, and a failed native open falls back to a download
            // prompt instead of H5.
            alibcShowParams.setOpenType(OpenType.Auto);
            alibcShowParams.setClientType(clientType);
            alibcShowParams.setBackUrl("tbopen" + Config.BAICHUAN_APPID);
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        }

        if (alibcTaokeParams == null) {
            // 带入淘客方式
            alibcTaokeParams = new AlibcTaokeParams("", "", "");
            alibcTaokeParams.setPid(Config.BAICHUAN_PID);
        }
        if (exParams == null) {
            exParams = new HashMap<>();
        }

        AlibcTrade.openByBizCode(activity, createPageByBizCode(url), null, new WebViewClient(),
                new WebChromeClient(), getBizCode(url), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Unlike the URL path, this shows the toast for code -1 without checking a
                        // flag, and it posts no event.
                        if (code == -1) {
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取商品详情或店铺页。
     */
    public static AlibcBasePage createPageByBizCode(String url) {
        // Compares the page type that an empty-id instance reports against the URL's bizCode. For
        // example, if the URL maps to the detail code, it builds a detail page from
        // getItemIdByUrl. getBizCode is evaluated again for each branch.
        if (new AlibcDetailPage("").getPerformancePageType().equals(getBizCode(url))) {
            return new AlibcDetailPage(getItemIdByUrl(url));
        } else if (new AlibcShopPage("").getPerformancePageType().equals(getBizCode(url))) {
            return new AlibcShopPage(getShop_idByUrl(url));
        }
        // Reached when the bizCode matches neither page type, including the empty code for an
        // unmatched URL.
        return null;
    }

    /**
     * 从url中获取bizCode
     *
     * @param url 请求的url
     * @return 如果符合规则匹配，则返回约定的bizCode，否则返回""
     */
    public static String getBizCode(String url) {
        // The pattern list comes from the SDK's current configuration, so results change if that
        // configuration changes.
        List<BizDO> list = AlibcConfigService.getInstance().getConfig().getBizPattern();
        String bizCode = "";
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getPattern().length; j++) {
                // Pattern.matches needs the whole URL to match. The loop does not stop at the
                // first hit, so the last matching BizDO in list order sets the code.
                if (Pattern.matches(list.get(i).getPattern()[j], url)) {
                    bizCode = list.get(i).getBizCode();
                }
            }
        }
        return bizCode;
    }

    /**
     * 从url中获取itemId
     */
    public static String getItemIdByUrl(String url) {
        String itemId = "";
        // A "?id=" parameter takes priority, and "&id=" is only tried when "?id=" is absent. For
        // example, "x?id=123&spm=a" gives start just past "?id=" and end at the next '&', so the
        // result is "123". Without a later '&', the rest of the string is taken. A null, empty or
        // id-less URL gives "".
        if (!TextUtils.isEmpty(url) && url.contains("?id=")) {
            int start = url.indexOf("?id=") + 4;
            int end = url.indexOf("&", start);
            itemId = end < 0 ? url.substring(start) : url.substring(start, end);
        } else if (!TextUtils.isEmpty(url) && url.contains("&id=")) {
            int start = url.indexOf("&id=") + 4;
            int end = url.indexOf("&", start);
            itemId = end < 0 ? url.substring(start) : url.substring(start, end);
        }
        return itemId;
    }

    /**
     * 从url中获取店铺id
     */
    public static String getShop_idByUrl(String url) {
        String shop_id = "";
        // Same scheme as getItemIdByUrl, with 9 as the length of "?shop_id=". For example,
        // "x?shop_id=77&a=b" gives "77".
        if (!TextUtils.isEmpty(url) && url.contains("?shop_id=")) {
            int start = url.indexOf("?shop_id=") + 9;
            int end = url.indexOf("&", start);
            shop_id = end < 0 ? url.substring(start) : url.substring(start, end);
        } else if (!TextUtils.isEmpty(url) && url.contains("&shop_id=")) {
            int start = url.indexOf("&shop_id=") + 9;
            int end = url.indexOf("&", start);
            shop_id = end < 0 ? url.substring(start) : url.substring(start, end);
        }
        return shop_id;
    }

    /**
     * 授权登录
     */
    public static void login() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Opens the SDK login UI. On success it logs the session that AlibcLogin now holds, and a
        // failure is ignored.
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                com.blankj.utilcode.util.LogUtils.i(TAG, "获取淘宝用户信息: " + alibcLogin.getSession());
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }


    /**
     * 注销授权登录
     */
    public static void logout() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Logs out through the SDK. Both outcomes are ignored, so callers get no result.
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }
}
