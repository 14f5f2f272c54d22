/*
 * A ScrollView that reports every vertical scroll position to a listener. It can also smoothly
 * bring any descendant near the top, leaving mMarginTop pixels free above it, for example for a
 * bar laid over the content.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView；scrollTo(View)把某个子区域滚到顶部，并留出setMarginTop设定的距离（给顶部栏）。
 */
public class MyScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    private int mMarginTop;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setMarginTop(int marginTop) {
        mMarginTop = marginTop;
    }

    /**
     * 平滑滚动到target（可以是内容里任意层级的子View）的顶部减去marginTop处
     */
    public void scrollTo(View target) {
        // Sums getTop up the parent chain until this view is reached, giving the target's offset
        // inside the scroll content. A target at top 40 inside a child at top 600 yields 640; with
        // a margin of 100 the view scrolls to 540.
        int top = 0;
        View v = target;
        while (v != null && v != this) {
            top += v.getTop();
            // If a parent that is not a View is reached, the walk ends.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Clamped at 0 so a target near the top never asks for a negative scroll.
        smoothScrollTo(0, Math.max(0, top - mMarginTop));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new vertical offset t is passed on.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 当前竖直滚动距离
         */
        void onScroll(int scrollY);
    }
}
