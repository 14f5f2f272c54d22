/*
 * Reads screen sizes in pixels. One method uses the application's window manager with a fixed
 * fallback, two use a context's resource display metrics, and two use the default display's real
 * metrics, which count the full display area.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸
 *
 */
public class DensityUtild {

    /**
     * 获取屏幕的宽度px
     *
     * @return 屏幕的宽度px
     */
    public static int getDisplayWidth() {
        // Any exception while getting the window manager or display is swallowed, and the method
        // returns the fixed width 1080 instead.
        try {
            WindowManager wm = (WindowManager) ModuleApp.getApplication()
                    .getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getWidth();
        } catch (Exception w) {
        }
        return 1080;
    }

    /**
     * 获取手机屏幕宽度(像素)
     */
    public static int getPhoneWidth(Context context) {
        // The resource metrics can be smaller than the physical screen when system bars take
        // space; getPhoneRealWidth reports the full width.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取手机屏幕高度
     */
    public static int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取手机屏幕真实宽度（包含底部虚拟导航栏）（像素）
     */
    public static int getPhoneRealWidth(Context context) {
        WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();

        // getRealMetrics fills the passed object in place; the new DisplayMetrics exists only to
        // receive the values.
        mWm.getDefaultDisplay().getRealMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    /**
     * 获取手机屏幕真实高度（包含底部虚拟导航栏）（像素）
     */
    public static int getPhoneRealHeight(Context context) {
        WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();

        mWm.getDefaultDisplay().getRealMetrics(outMetrics);

        return outMetrics.heightPixels;
    }
}
