/*
 * A linear layout manager whose scrolling can be switched off at runtime. When off, it reports no
 * scroll ability on either axis, so drags reach an enclosing scroller instead.
 */
package com.belveren.module_base.wegit;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可关闭滑动的LinearLayoutManager（嵌套在外层滑动控件里时关闭自身滑动）
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so turning the flag on never enables the axis the orientation
        // excludes.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
