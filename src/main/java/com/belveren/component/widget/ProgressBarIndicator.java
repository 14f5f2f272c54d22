/*
 * Stores max and progress, and on each change rewrites the percentage text and requests layout.
 * onLayout then shifts the label with translationX in proportion to the fraction. Its left edge
 * travels from the parent's left padding to the point where its right edge meets the parent's
 * right padding.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跟随进度条头部的百分比标签：显示progress/max的百分比，并在父布局内横向移到对应位置。
 */
public class ProgressBarIndicator extends AppCompatTextView {

    private int mMax = 100;
    private int mProgress;

    public ProgressBarIndicator(Context context) {
        super(context);
    }

    public ProgressBarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        mMax = max;
        update();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        update();
    }

    private float fraction() {
        return mMax <= 0 ? 0 : Math.max(0, Math.min(1f, (float) mProgress / mMax));
    }

    private void update() {
        // Rounds to a whole percent, so progress 1 of max 3 shows 33%.
        setText(Math.round(fraction() * 100) + "%");
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // room is how far the label can travel inside the parent's padding. It is negative
            // when the label is wider than that space, and the next line clamps it to 0.
            int room = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - getWidth();
            // Subtracting left cancels the position the parent assigned, so the label's x becomes
            // paddingLeft + room × fraction. With room 200 and fraction 0.25 the label sits 50 px
            // right of the left padding.
            setTranslationX(parent.getPaddingLeft() - left + Math.max(0, room) * fraction());
        }
    }
}
