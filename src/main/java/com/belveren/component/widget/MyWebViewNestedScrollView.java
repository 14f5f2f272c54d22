/*
 * NestedScrollView that passes scroll changes to an optional callback. When an X5WebView is
 * assigned to the public mWebView field, it also decides on each move whether the drag belongs to
 * this container or to that web view. mDownY, recorded on ACTION_DOWN, is the reference for every
 * later move, so direction is measured from where the touch started, not from the previous event.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;

public class MyWebViewNestedScrollView extends NestedScrollView {

    private OnScrollChanged mOnScrollChanged;
    public X5WebView mWebView ;

    public MyWebViewNestedScrollView(Context context) {
        this(context, null);
    }

    public MyWebViewNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebViewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null){
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged){
        mOnScrollChanged = onScrollChanged;
    }

    public interface OnScrollChanged{
        void onScroll(int l, int t, int oldl, int oldt);
    }



    private float mDownY;




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no web view set, the normal NestedScrollView interception applies.
        if (mWebView == null) {
            return super.onInterceptTouchEvent(ev);
        }else {

                float nowY = ev.getY();
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = nowY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Down at y=500 and moved to 480 gives -20, which counts as a finger
                        // moving up. The container takes the drag while it can still scroll down;
                        // once it reaches its bottom, moves go to children such as the web view.
                        if ((nowY - mDownY) < 0) {
                            LogUtils.d("手指向上滑"+canScrollVertically(1)+mWebView.canScrollVertically(1));
                            if (canScrollVertically(1)) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            LogUtils.d("手指向下滑"+canScrollVertically(-1)+mWebView.canScrollVertically(-1));
                            // Finger moving down: the container takes the drag only when the web
                            // view is already at its top. This lets the page scroll back to its
                            // start before the container scrolls up.
                            return !mWebView.canScrollVertically(-1);
                        }
                }
                // Other actions, such as ACTION_UP, fall through to the default handling.
                return super.onInterceptTouchEvent(ev);

        }


    }
}
