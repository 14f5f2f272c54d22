/*
 * Lays out visible children in a row, with each child after the first shifted left by a third of
 * its own measured width. onMeasure and onLayout apply the same overlap rule so the measured width
 * matches the laid-out row. Gone children are skipped by both.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 叠放头像的横向布局：子View从左到右排列，后一个压住前一个的1/3宽度（如参团用户头像）。
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int overlap(View child) {
        // Based on the child being placed, so children of different widths overlap by different
        // amounts.
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Three 90 px children with no padding measure 90 + 60 + 60 = 210 px.
            width += child.getMeasuredWidth() - (first ? 0 : overlap(child));
            // Height is that of the tallest child; all children are top-aligned at the top
            // padding.
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize applies the parent's EXACTLY or AT_MOST limit, so the result can be narrower
        // than the row.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!first) {
                // Steps back by the overlap before placing the child, so three 90 px children get
                // lefts of 0, 60 and 120.
                left -= overlap(child);
            }
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            first = false;
        }
    }
}
