/*
 * Scales the posters in a horizontal Gallery by how far each child's centre lies from the
 * gallery's centre. Enabling static transformations in the constructor makes the framework call
 * getChildStaticTransformation for each child as it draws. That method turns the distance into a
 * scale matrix around the child's centre.
 */
package com.belveren.component.widget.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * 海报画廊：横向滑动，居中的一张正常大小，两边的按离中心的距离缩小（最小0.85倍）。
 */
@SuppressWarnings("deprecation")
public class WGallery extends Gallery {

    private static final float MIN_SCALE = 0.85f;

    public WGallery(Context context) {
        this(context, null);
    }

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    /**
     * 当前居中（选中）的位置
     */
    public int getSelectedPos() {
        return getSelectedItemPosition();
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // The distance is measured in child widths and capped at 1. Math.max(1, …) avoids dividing
        // by zero while a child still has width 0.
        float distance = Math.min(1f, Math.abs(center - childCenter) / (float) Math.max(1, child.getWidth()));
        // Example: a gallery 600 wide with 200-wide children. A child centred at 400 is half a
        // width off, so its scale is 0.925. A child centred at 500 or further out gets 0.85.
        float scale = 1 - (1 - MIN_SCALE) * distance;
        Matrix matrix = t.getMatrix();
        matrix.setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}
