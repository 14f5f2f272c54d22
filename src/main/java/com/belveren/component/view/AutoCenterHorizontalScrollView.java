/*
 * Snaps a horizontal strip of cards: when a touch ends, the card whose middle lies closest to the
 * viewport's middle is smooth-scrolled to the center, and the listener hears that card's 1-based
 * index only when it differs from the last one. Cards must be the children of the single ViewGroup
 * inside the scroll view.
 */
package com.belveren.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 横向滑动的卡片条（账户类型），松手后把离中间最近的卡片滚到正中，并以类型（卡片序号+1）回调。
 */
public class AutoCenterHorizontalScrollView extends HorizontalScrollView {

    private OnScrollerListener mListener;
    /**
     * Starts at 1, so snapping to the first card before any other card was chosen never fires the
     * listener.
     */
    private int mSelectedType = 1;

    public AutoCenterHorizontalScrollView(Context context) {
        super(context);
    }

    public AutoCenterHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollerListener(OnScrollerListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Posted rather than called directly so it runs after super has finished handling the
            // release.
            post(this::centerNearest);
        }
        return handled;
    }

    /**
     * 把离中线最近的卡片滚到中间，类型变了才回调
     */
    void centerNearest() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        int center = getScrollX() + getWidth() / 2;
        int nearest = -1;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < content.getChildCount(); i++) {
            View card = content.getChildAt(i);
            // Example: width 1000 and scrollX 300 give center 800; a card at left 700, width 200,
            // in content at left 0 has its middle at 800, so distance 0.
            int distance = Math.abs(content.getLeft() + card.getLeft() + card.getWidth() / 2 - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = i;
            }
        }
        if (nearest < 0) {
            return;
        }
        View card = content.getChildAt(nearest);
        // Target puts the card's middle at the viewport middle, here 800 - 500 = 300; the scroll
        // range clamps it, so cards at either end may stop short of center.
        smoothScrollTo(content.getLeft() + card.getLeft() + card.getWidth() / 2 - getWidth() / 2, 0);
        int type = nearest + 1;
        if (type != mSelectedType) {
            mSelectedType = type;
            if (mListener != null) {
                mListener.onScroller(type);
            }
        }
    }

    public interface OnScrollerListener {
        /**
         * @param type 选中的账户类型，从1开始
         */
        void onScroller(int type);
    }
}
