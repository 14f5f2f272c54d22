/*
 * A horizontal tab strip built from an inflated layout: tabs go into a LinearLayout held by a
 * MyHorizontalScrollView, and optional left and right side views sit in their own containers. A
 * tab is selected by a tap, by setCurrentSelect or by initIndex. Selection hands the view to the
 * scroll view, hides the side views and scrolls so the tab sits near the middle. It then calls
 * OnPageChangeListener with the new index, the new view and the previously selected view.
 * oldSelectView is the shared state that makes reselecting the current tab a no-op and supplies
 * the previous view.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belveren.component.R;

public class HomeHorizontalScrollView extends RelativeLayout {
    MyHorizontalScrollView horizontalScrollView;
    LinearLayout ll;
    RelativeLayout rl_left;
    RelativeLayout rl_right;
    View leftView;
    View rightView;

    public HomeHorizontalScrollView(Context context) {
        super(context);
        initView(context);
    }

    public HomeHorizontalScrollView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeHorizontalScrollView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.index_horizontal_scrollview,this,true);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        ll = findViewById(R.id.ll);
        rl_right = findViewById(R.id.rl_right);
        rl_left= findViewById(R.id.rl_left);

        // Field initializers have already run, so mVisibleView is null here and the scroll view
        // starts with no visible view.
        horizontalScrollView.setVisibleView(mVisibleView);
    }

    public MyHorizontalScrollView.OnLeftRightListener getOnLeftRightListener() {
        return mOnLeftRightListener;
    }

    public void setOnLeftRightListener(MyHorizontalScrollView.OnLeftRightListener onLeftRightListener) {
        mOnLeftRightListener = onLeftRightListener;
        horizontalScrollView.setOnLeftRightListener(mOnLeftRightListener);
    }
    MyHorizontalScrollView.OnLeftRightListener mOnLeftRightListener;


    public void addTabView(View tab){
        ll.addView(tab);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = ll.indexOfChild(v);
                // Tapping the tab that is already selected does nothing, so the listener is not
                // told again and no scroll restarts.
                if (v == oldSelectView){
                    return;
                }
                horizontalScrollView.setVisibleView(v);
                if (rightView != null){
                    rightView.setVisibility(GONE);
                }
                if (leftView != null){
                    leftView.setVisibility(GONE);
                }
                autoScroll(index);

                // oldSelectView is passed before it is updated, so the listener gets the previous
                // tab (null on the first selection) and can restyle it.
                if (mPageChangeListener != null){
                    mPageChangeListener.onPageSelect(index,v,oldSelectView);
                }
                oldSelectView = v;

            }
        });
    }
    View mVisibleView = null;
    View oldSelectView = null;
    public void setCurrentSelect(int index){
        // Posted so that the lookup and the scroll run after pending layout, when the child has a
        // width. An index with no child is ignored at that point.
        post(new Runnable() {
            @Override
            public void run() {
                View child = ll.getChildAt(index);
                if (child != null){
                    if (child == oldSelectView){
                        return;
                    }
                    horizontalScrollView.setVisibleView(child);
                    if (rightView != null){
                        rightView.setVisibility(GONE);
                    }
                    if (leftView != null){
                        leftView.setVisibility(GONE);
                    }
                    autoScroll(index);
                    if (mPageChangeListener != null){
                        mPageChangeListener.onPageSelect(index,child,oldSelectView);
                    }
                    oldSelectView = child;

                }
            }
        });

    }
    public void initIndex(final int index){
        final View child = ll.getChildAt(index);
        if (child != null){
            // Waits for the child's next pre-draw, when it has been laid out, and removes the
            // listener at once so this runs a single time. Unlike a tap, it jumps with scrollTo
            // instead of animating. Returning true lets the frame draw.
            ViewTreeObserver vto = child.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    child.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (child == oldSelectView){
                        return true;
                    }

                    horizontalScrollView.setVisibleView(child);
                    scrollTo(index);



                    if (mPageChangeListener != null){
                        mPageChangeListener.onPageSelect(index,child,oldSelectView);
                    }
                    oldSelectView = child;

                    return true;
                }
            });
        }

    }


    public OnPageChangeListener getPageChangeListener() {
        return mPageChangeListener;
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        mPageChangeListener = pageChangeListener;
    }

    OnPageChangeListener mPageChangeListener;

    public void setLeftView(View view){
        // Replaces whatever was in the left container and keeps a reference so that later
        // selections can hide it.
        leftView = view;
        rl_left.removeAllViews();
        rl_left.addView(view);
    }
    public void setRightView(View view){
        rightView = view;
        rl_right.removeAllViews();
        rl_right.addView(view);
    }
    public View getRightView(){
        return rightView;
    }
    public View getLeftView(){
        return leftView;
    }

    /**
     * Scrolls so the tab's center sits at half the width of the whole tabs that fit on screen,
     * assuming every tab is as wide as this one. Example: screen 1080, tab width 200, tab left
     * 1000 gives realNum = 5 and dis = 1000 - 500 + 100 = 600, so the tab spans 400..600 on
     * screen. A zero width, before layout, skips the scroll.
     */
    private void autoScroll(int index) {
        int width0 = getResources().getDisplayMetrics().widthPixels;
        int width1 = ll.getChildAt(index).getWidth();
        if (width1 == 0){
            return;
        }
        int realNum = width0 / width1;
        int left = ll.getChildAt(index).getLeft();
        int dis = left - realNum * width1 / 2 + width1 / 2;
        horizontalScrollView.smoothScrollTo(dis, 0);
    }

    /**
     * Aims at the same target as autoScroll but jumps without animation, and also hides the side
     * views. A zero width skips both.
     */
    private void scrollTo(int index) {
        int width0 = getResources().getDisplayMetrics().widthPixels;
        int width1 = ll.getChildAt(index).getWidth();
        if (width1 == 0){
            return;
        }
        int realNum = width0 / width1;
        int left = ll.getChildAt(index).getLeft();
        int dis = left - realNum * width1 / 2 + width1 / 2;
        horizontalScrollView.scrollTo(dis, 0);
        if (rightView != null){
            rightView.setVisibility(GONE);
        }
        if (leftView != null){
            leftView.setVisibility(GONE);
        }
    }

    public interface OnPageChangeListener{
        /**
         * select is the newly chosen tab; unSelect is the previously selected one, or null if none
         * was.
         */
        void onPageSelect(int selectIndex, View select, View unSelect);
    }
}
