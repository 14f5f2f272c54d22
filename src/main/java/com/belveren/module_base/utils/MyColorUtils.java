/*
 * Clamps fraction before interpolating, so 1.5 gives endColor and -0.2 gives startColor, and each
 * channel is then blended by ArgbEvaluator.
 */
package com.belveren.module_base.utils;

import android.animation.ArgbEvaluator;

public class MyColorUtils {

    /**
     * 两种颜色之间按比例 fraction（0 到 1）过渡的颜色
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return (int) new ArgbEvaluator().evaluate(f, startColor, endColor);
    }
}
