/*
 * Lays its children out in one row: the content at exactly the view's width, then each visible
 * menu after it. It reveals the menus by scrolling the whole view horizontally between 0 and the
 * menus' total width. onInterceptTouchEvent takes over a gesture once the horizontal travel passes
 * the touch slop, and onTouchEvent then follows the finger and snaps open or closed on release.
 * setSwipeEnable(false) closes the menu and lets touches go to the children.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑出菜单的列表项：第一个子View是内容（占满宽度），其后的子View（如“删除”）依次排在内容右边，
 * 向左滑动露出；松手时滑过菜单一半就展开，否则收起。quickClose立即收起。
 */
public class SwipeMenuView extends ViewGroup {

    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    private float mDownX;
    /**
     * mDownX is where the gesture started and decides interception. mLastX is the previous move
     * position and is used to scroll by each step's delta.
     */
    private float mLastX;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public void quickClose() {
        // Scroll 0 shows only the content, and the jump is immediate, without animation.
        scrollTo(0, 0);
    }

    /**
     * Only children after the first that are not GONE count toward the menu width, matching
     * onLayout, which skips the same children.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            // The content is forced to the full width, so the menus start just past the right edge
            // and are hidden at scroll 0.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus may be at most as wide as the row, and they get exactly the content's height
            // so they line up with it.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The measured width is the spec's size whatever its mode. The height is the content's
        // height resolved against the spec, and it is 0 when there is no content.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed at the top with their measured height. l and t are not used
            // because child coordinates are relative to this view.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    // Once the horizontal movement exceeds the slop, the parent is asked not to
                    // intercept the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                // Returning true on down keeps the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left increases the scroll: scroll 30, last x 200 and new x 180
                // give 50, which is then clamped to 0..menuWidth.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps using the halfway rule. With a 160 px menu, a release at scroll 81 opens
                // fully and a release at 80 closes.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
