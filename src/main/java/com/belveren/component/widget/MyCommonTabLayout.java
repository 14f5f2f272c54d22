/*
 * Keeps separate pixel sizes for the selected and the unselected tab titles. It reapplies them
 * after each superclass call that can rebuild tabs or restyle text: notifyDataSetChanged,
 * setCurrentTab and setTextsize. Each override calls super first, and updateTextsize then
 * overwrites whatever size the superclass set.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 在flyco的CommonTabLayout上加了选中/未选中tab各自的字号（px，调用方传的是AdaptScreenUtils.pt2Px的值）。
 */
public class MyCommonTabLayout extends CommonTabLayout {

    /** 选中、未选中tab的字号，px；0表示不单独设置 */
    private float mSelectTextsize;
    private float mUnselectTextsize;

    public MyCommonTabLayout(Context context) {
        super(context);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectTextsize(float textsize) {
        mSelectTextsize = textsize;
        updateTextsize();
    }

    public void setUnselectTextsize(float textsize) {
        mUnselectTextsize = textsize;
        updateTextsize();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateTextsize();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTextsize();
    }

    @Override
    public void setTextsize(float textsize) {
        super.setTextsize(textsize);
        updateTextsize();
    }

    private void updateTextsize() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            // A size of 0 or below skips that title, leaving the size the superclass last gave it.
            float size = i == getCurrentTab() ? mSelectTextsize : mUnselectTextsize;
            if (title != null && size > 0) {
                // COMPLEX_UNIT_PX makes the value count as raw pixels, with no sp scaling.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
