/*
 * Controls the status bar through the Activity's Window and decor view. It sets the bar's colour,
 * makes it transparent with content drawn underneath, and clears light mode. It also reads the
 * status and navigation bar heights from the platform's dimen resources.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏的颜色、透明和高度
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The status bar colour only shows when the window draws system bar backgrounds and is not
        // translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void transparencyBar(Activity activity) {
        setLayoutFullscreen(activity);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /**
     * 内容布局延伸到状态栏下
     */
    public static void setLayoutFullscreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs into the existing flags so the other system UI settings are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 状态栏文字恢复为浅色
     */
    public static void clearStatusBarLightMode(Activity activity, int sysType) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        // Looks the resource up by name in the android package; id 0 means it is absent, and then
        // 0 is returned.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
