/*
 * A ViewPager that ignores touch entirely, neither intercepting nor consuming it. Pages change
 * only through setCurrentItem, which always jumps without the smooth-scroll animation.
 */
package com.belveren.module_base.wegit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能手势左右滑动的ViewPager，只由代码（tab点击）切换页面，切换时不做滑动动画。
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to other views instead of dragging pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument overload is forced to jump; the two-argument version still honours
        // its smoothScroll flag.
        super.setCurrentItem(item, false);
    }
}
