/*
 * Lets paging swipes be switched off. While mInterceptTouchEvent is false, onInterceptTouchEvent
 * returns false without consulting ViewPager, so touches reach the child views.
 */
package com.belveren.component.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HomeViewPager extends ViewPager {
    private boolean mInterceptTouchEvent = true;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isInterceptTouchEvent() {
        return mInterceptTouchEvent;
    }

    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        this.mInterceptTouchEvent = interceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Any exception from the base intercept logic is printed and counted as no interception.
        try {
            if (mInterceptTouchEvent && super.onInterceptTouchEvent(event)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
