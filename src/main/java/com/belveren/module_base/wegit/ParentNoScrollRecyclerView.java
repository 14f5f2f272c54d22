/*
 * A RecyclerView that, at the start of each gesture, asks its ancestors not to intercept the touch
 * stream, so it handles the whole swipe itself.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 手指按下后不让父控件（如外层ViewPager）拦截滑动，横向列表自己处理滑动。
 */
public class ParentNoScrollRecyclerView extends RecyclerView {

    public ParentNoScrollRecyclerView(Context context) {
        super(context);
    }

    public ParentNoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Done only on ACTION_DOWN: ViewGroup clears the disallow flag when a new gesture begins,
        // so the request is renewed once per gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
