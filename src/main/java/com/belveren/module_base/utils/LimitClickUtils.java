/*
 * Keeps the last accepted time per key; rejected taps do not update it, so taps at 0, 600 and 1100
 * ms give false, true, false.
 */
package com.belveren.module_base.utils;

import android.os.SystemClock;

import java.util.HashMap;

/**
 * 按 key 分别限制点击频率
 */
public class LimitClickUtils {

    private static final long INTERVAL = 1000;
    private static final HashMap<String, Long> lastClickTimes = new HashMap<>();

    /**
     * 同一个 key 距上次不到 1 秒时返回 true（本次点击应丢弃）
     */
    public static boolean check(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(key);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        lastClickTimes.put(key, now);
        return false;
    }
}
