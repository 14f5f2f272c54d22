/*
 * Scales each ViewPager page and shifts it sideways according to how far its center sits from the
 * pager's center. Side pages therefore shrink and slide toward the middle. The pager is read from
 * the parent of the first page transformed and is cached after that.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {
    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CustPagerTransformer(Context context) {
        // 180 dp is converted once to pixels for the current screen density.
        this.maxTranslateOffsetX = dp2px(context, 180);
    }

    @Override
    public void transformPage(View view, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();
        }

        int leftInScreen = view.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + view.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // Example: on a pager 1000 px wide, a page whose center is 500 px right of the pager's
        // center gets a rate of 0.1. That gives a scale of 0.9 and a shift back of 0.1 × 180 dp.
        float offsetRate = (0.2f * offsetX) / viewPager.getMeasuredWidth();

        float scaleFactor = 1 - Math.abs(offsetRate);
        // The rate reaches 1 only when a page is five pager widths away; from that point on the
        // page is left as it was.
        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
    }

    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. Example: 180 dp at density 3
        // gives 540.5, which becomes 540.
        return (int) (dpValue * scale + 0.5f);
    }
}
