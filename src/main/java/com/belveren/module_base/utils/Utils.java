/*
 * Holds the application Context in a static field and checks the display's aspect ratio.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;

/**
 * 持有 Application 的 Context。init 必须在 NetManager、DividerFactory 等读取 getContext 之前调用。
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        // Keeps the application Context rather than the passed one, so no Activity is held by the
        // static field.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 是否全面屏：屏幕长宽比不小于 1.97
     */
    public static boolean isAllScreenDevice(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // Works in either orientation: 1080x2340 gives about 2.17 and counts as full screen, while
        // 1080x1920 gives about 1.78.
        float width = Math.min(point.x, point.y);
        float height = Math.max(point.x, point.y);
        return width > 0 && height / width >= 1.97f;
    }
}
