/*
 * Detects a second call within a time window by keeping the last two call times in a static array
 * shared by all callers.
 */
package com.cg.tvlive.utils;

import android.os.SystemClock;
import android.util.Log;

import java.util.Arrays;

public final class DoubleClickHelper {
    private static final long[] TIME_ARRAY = new long[2];

    public static boolean isOnDoubleClick() {
        return isOnDoubleClick(1500);
    }

    public static boolean isOnDoubleClick(int mills) {
        Log.d("DoubleClickHelper", Arrays.toString(TIME_ARRAY));

        // Slot 0 takes the previous call's time and slot 1 then takes now; with the default 1500
        // ms, calls at 1000 and 2200 give true, while calls at 1000 and 2600 give false.
        System.arraycopy(TIME_ARRAY, 1, TIME_ARRAY, 0, TIME_ARRAY.length - 1);
        Log.d("DoubleClickHelper", Arrays.toString(TIME_ARRAY));

        TIME_ARRAY[TIME_ARRAY.length - 1] = SystemClock.uptimeMillis();
        final boolean result = TIME_ARRAY[0] >= (SystemClock.uptimeMillis() - mills);
        Log.d("DoubleClickHelper", Arrays.toString(TIME_ARRAY) + " result = " + result);

        return TIME_ARRAY[0] >= (SystemClock.uptimeMillis() - mills);
    }
}
