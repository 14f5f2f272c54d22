/*
 * A ViewPager whose swipe paging stays off until setScrollable(true) is called.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {
    private boolean scrollable = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * While disabled, both hooks return false without running ViewPager's handling, so drags
     * neither take touches from children nor change pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollable)
            return super.onInterceptTouchEvent(ev);
        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollable)
            return super.onTouchEvent(ev);
        return scrollable;
    }
}
