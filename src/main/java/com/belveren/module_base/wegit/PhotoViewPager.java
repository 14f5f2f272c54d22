/*
 * A ViewPager whose interception check catches IllegalArgumentException and treats that event as
 * not intercepted.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大图片浏览用的ViewPager：PhotoView多指缩放时ViewPager会抛出pointerIndex越界，这里吞掉该异常。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false passes this event on to the child instead of letting the exception
            // propagate.
            return false;
        }
    }
}
