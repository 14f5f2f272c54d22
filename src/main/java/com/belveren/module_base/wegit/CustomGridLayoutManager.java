/*
 * A grid layout manager whose scrolling on both axes can be switched off at runtime. When off, it
 * reports no scroll ability, so the RecyclerView leaves scroll gestures to an enclosing scroller.
 */
package com.belveren.module_base.wegit;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可关闭滑动的GridLayoutManager（嵌套在外层滑动控件里时关闭自身滑动）
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the parent's orientation check must pass, so enabling never adds
        // scrolling along an axis the grid doesn't use.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
