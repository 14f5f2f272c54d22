/*
 * NestedScrollView that passes every scroll change, with new and old offsets, to one optional
 * OnScrollChanged callback after the normal scroll handling.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {

    private OnScrollChanged mOnScrollChanged;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll state is already updated when the callback
        // sees it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null){
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * Only one callback is kept; setting another replaces it, and null stops notifications.
     */
    public void setOnScrollChanged(OnScrollChanged onScrollChanged){
        mOnScrollChanged = onScrollChanged;
    }

    public interface OnScrollChanged{
        void onScroll(int l, int t, int oldl, int oldt);
    }



}
