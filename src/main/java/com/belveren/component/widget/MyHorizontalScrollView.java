/*
 * Horizontal scroll view that, on every scroll, checks how much of one chosen child (mVisibleView)
 * is on screen and reports it through OnLeftRightListener as left, right or fully shown. Both the
 * child and the listener are set from outside, and nothing is reported unless both are set.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The rect starts as this view's hit rect. getLocalVisibleRect then overwrites it with the
        // visible part of mVisibleView, in that child's own coordinates.
        Rect rect = new Rect();
        getHitRect(rect);

        //当确定了ScrollView中的View对象后
        if(mVisibleView != null && mVisibleView.getLocalVisibleRect(rect)){
            int width = mVisibleView.getWidth();
            if (mOnLeftRightListener != null) {
                // With width 300: visible 50..300 calls OnLeft, 0..300 calls OnShow, and 0..200
                // calls OnRight. Visible 50..200 calls both OnLeft and OnRight.
                if (rect.left > 0) {
                    mOnLeftRightListener.OnLeft();
                }
                if (rect.right == width && rect.left == 0){
                    mOnLeftRightListener.OnShow();
                }
                if (rect.right < width){
                    mOnLeftRightListener.OnRight();
                }

            }
        }else if(mVisibleView != null){
            if (mOnLeftRightListener != null){
                if (rect.left >= 0){
                    mOnLeftRightListener.OnRight();
                }else {
                    mOnLeftRightListener.OnLeft();
                }
            }
        }
    }

    public View getVisibleView() {
        return mVisibleView;
    }

    public void setVisibleView(View visibleView) {
        mVisibleView = visibleView;
    }

    public OnLeftRightListener getOnLeftRightListener() {
        return mOnLeftRightListener;
    }

    public void setOnLeftRightListener(OnLeftRightListener onLeftRightListener) {
        mOnLeftRightListener = onLeftRightListener;
    }

    public interface OnLeftRightListener{
        public abstract void  OnLeft();
        public abstract void  OnRight();
        public abstract void  OnShow();
    }

    //接口的实例对象
    OnLeftRightListener mOnLeftRightListener;
    //用于判断可见区域的View
    View mVisibleView= null;

    /**
     * Always reports that it can scroll either way, so parents and nested scrolling treat it as
     * scrollable even when its content fits.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
}
