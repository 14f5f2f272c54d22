/*
 * ViewPager whose height follows the registered page at mCurrentPosition. resetHeight stores the
 * position and requests layout. onMeasure then measures that page at the pager's width with
 * unbounded height and forces that height on the pager.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随当前页变化的ViewPager：各页的View用setObjectForPosition登记，
 * resetHeight(position)后按该页内容的高度重新设置自身高度（各页长短不一）。
 */
public class AutoHeightViewPager extends ViewPager {

    private final SparseArray<View> mPageViews = new SparseArray<>();
    private int mCurrentPosition;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mPageViews.put(position, view);
    }

    public void resetHeight(int position) {
        mCurrentPosition = position;
        if (mPageViews.get(position) != null) {
            // No layout pass when that page is not registered, though the position is still stored
            // for the next measure.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = mPageViews.get(mCurrentPosition);
        if (page != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = page.getMeasuredHeight();
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && lp.height != height) {
                // Also written into the layout params, so they match the measured height.
                lp.height = height;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
