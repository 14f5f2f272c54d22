/*
 * The context argument is not used.
 */
package com.belveren.module_base.utils;

import android.content.Context;

/**
 * 推送注册 id。应用里没有接入推送 SDK，没有注册 id，返回空串。
 */
public class JpushUtil {

    public static String getRegId(Context context) {
        return "";
    }
}
