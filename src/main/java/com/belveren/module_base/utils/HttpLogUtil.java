/*
 * Thin wrapper over the orhanobut Logger. init sets the shared tag, hides thread info, and turns
 * output fully on for debug or off otherwise; every other method forwards to Logger, so these
 * settings apply to calls made after init.
 */
package com.belveren.module_base.utils;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

/**
 * 日志打印
 */

public class HttpLogUtil {
    public static void init(boolean isDebug) {
        Logger.init("LogHttpInfo")
                .hideThreadInfo()
                .logLevel(isDebug ? LogLevel.FULL : LogLevel.NONE)
                .methodOffset(2);
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void i(String message) {
        Logger.i(message);
    }

    public static void w(String message, Throwable throwable) {
        // Only the throwable's toString is appended to the message, so no stack trace is printed,
        // unlike e(), which hands the throwable to Logger.
        Logger.w(message + "："+ (throwable != null ? throwable.toString() : "null"));
    }

    public static void e(String message, Throwable throwable) {
        Logger.e(throwable, message);
    }

    public static Printer t(String tag) {
        return Logger.t(tag);
    }

    public static void json(String json) {
        Logger.json(json);
    }
}
