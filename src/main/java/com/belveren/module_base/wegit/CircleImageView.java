/*
 * Supplies RoundImageView with a radius of half the shorter side, e.g. 100x80 gives 40.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）：以较短边为直径裁剪成圆。
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRadius(int width, int height) {
        // Float division keeps the half pixel, e.g. a shorter side of 81 gives 40.5.
        return Math.min(width, height) / 2f;
    }
}
