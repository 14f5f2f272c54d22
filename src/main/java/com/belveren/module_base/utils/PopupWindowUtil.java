/*
 * Computes a screen position for a popup from its anchor view. The popup goes below the anchor
 * when the space under it fits the popup's measured height, otherwise above, and always flush with
 * the right screen edge.
 */
package com.belveren.module_base.utils;

import android.view.View;

/**
 * 弹窗位置：锚点下方空间够时显示在下方，否则显示在上方；右边贴屏幕右边
 */
public class PopupWindowUtil {

    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // Example: screen height 2000, anchor top 1700 and anchor height 100 leave 200 px below; a
        // 300 px popup then shows above, at y = 1400.
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        int x = screenWidth - windowWidth;
        int y = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return new int[]{x, y};
    }
}
