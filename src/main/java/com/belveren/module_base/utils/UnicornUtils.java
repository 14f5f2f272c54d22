/*
 * Customer service entry: inToUnicorn only shows a toast, and openUnicorn calls it once when
 * PreferenceUtils holds the from-notice flag.
 */
package com.belveren.module_base.utils;

import android.content.Context;

import com.hjq.toast.ToastUtils;

/**
 * 在线客服入口。应用里没有接入客服 SDK，进入客服时提示暂不可用；
 * 从客服消息通知打开应用时（启动页记下的标记），主页显示后进入客服。
 */
public class UnicornUtils {

    public static void inToUnicorn(Context context) {
        ToastUtils.show("在线客服暂不可用");
    }

    /**
     * 启动页记录了“由客服通知打开”时进入客服，并清除该标记
     */
    public static void openUnicorn(Context context) {
        if (PreferenceUtils.isFromUnicornNotice()) {
            // The flag is cleared before entering, so it fires only once.
            PreferenceUtils.setFromUnicornNotice(false);
            inToUnicorn(context);
        }
    }

    /**
     * 退出登录时结束客服会话；没有客服 SDK 时没有会话
     */
    public static void logout() {
    }
}
