/*
 * One shared timestamp guards all buttons together: every call records its time, even a rejected
 * one, so taps at 0, 400 and 800 ms give false, true, true.
 */
package com.belveren.module_base.utils;

import android.os.SystemClock;

/**
 * 防止连续点击
 */
public class ButtonUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 距上次点击不到 500ms 时返回 true
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
