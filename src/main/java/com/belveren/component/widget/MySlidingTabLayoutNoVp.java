/*
 * A HorizontalScrollView that owns one horizontal LinearLayout of TextView tabs built by
 * setTextMargin. mCurrentTab is the only record of the selection. setCurrentTab stores it,
 * recolors every tab through updateTabSelection and scrolls the chosen tab toward the center, and
 * onDraw reads it to place the indicator. A tab click selects the tab and then reports its
 * position through onTabReselect; onTabSelect is never called here, and selecting from code calls
 * no listener.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 不绑定ViewPager的横向滑动tab条（首页卡片内切换分类用）。选中的tab变色加粗，底部画指示条，并滚到可见处。
 * 点任一tab都通过onTabReselect回调该位置（调用方在那里换数据）。
 */
public class MySlidingTabLayoutNoVp extends HorizontalScrollView {

    /**
     * Used both for the selected tab's text and for the indicator paint.
     */
    private static final int SELECT_COLOR = Color.parseColor("#FE3B5D");
    private static final int UNSELECT_COLOR = Color.parseColor("#333333");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public MySlidingTabLayoutNoVp(Context context) {
        this(context, null);
    }

    public MySlidingTabLayoutNoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Makes sure onDraw runs, because the indicator is painted there.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        // The container wraps its content horizontally, so it can grow wider than this view and be
        // scrolled.
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECT_COLOR);
    }

    /**
     * 按标题重建tab
     *
     * @param margin 每个tab左右的内边距，px
     */
    public void setTextMargin(int margin, ArrayList<String> titles) {
        // All tabs are rebuilt from scratch, so earlier tab views and their click handlers are
        // discarded.
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(margin, 0, margin, 0);
            // Copied into a final local so each click lambda captures its own index.
            final int position = i;
            tab.setOnClickListener(v -> {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection if it is still in range, otherwise clamps it to the last tab.
        // With three titles a selection of 5 becomes 2, and with no titles it becomes 0.
        mCurrentTab = Math.min(mCurrentTab, Math.max(0, titles.size() - 1));
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
        // An out-of-range index is still stored in mCurrentTab but skips scrolling, and onDraw
        // then draws no indicator.
        View tab = mTabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Posted so that widths and positions come from a finished layout. The offset centers
            // the tab: a tab at left 400 and 100 wide, in a view 300 wide, scrolls to 300.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // The cast holds because setTextMargin adds only TextViews.
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? SELECT_COLOR : UNSELECT_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // The indicator is 2 dp tall and a third of the tab's width, centered under the tab. A tab
        // at left 60 and 90 wide gives a bar from 90 to 120.
        float height = 2 * getResources().getDisplayMetrics().density;
        float width = tab.getWidth() / 3f;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRoundRect(left, getHeight() - height, left + width, getHeight(), height / 2, height / 2, mIndicatorPaint);
    }
}
