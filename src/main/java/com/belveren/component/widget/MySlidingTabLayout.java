/*
 * Extends the flyco sliding tab bar so callers can work in pixels: tab padding and text size are
 * converted from px to dp and sp before they reach the superclass. updateSelectTextsize reapplies
 * a separate selected-tab size after every call that can rebuild or restyle the titles. The
 * setViewPager overload also loads a background image behind each title.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belveren.module_base.utils.GlideUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 在flyco的SlidingTabLayout上加了选中tab的字号（setSelectTextsize；它与setTextsize在这里都以px计，
 * 调用方传的是AdaptScreenUtils.pt2Px的值）、
 * 以px设tab内边距（setTabPaddingPx）和绑定ViewPager时给各tab设背景图。
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    /** 选中tab的字号，px；0表示与其他tab相同 */
    private float mSelectTextsize;

    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 标题取自ViewPager的adapter；images是各tab的背景图，空的不设
     */
    public void setViewPager(ViewPager vp, ArrayList<String> images) {
        setViewPager(vp);
        // The loop stops at the shorter of the tab count and the image list, so extra images are
        // ignored and tabs without an image keep their background.
        for (int i = 0; i < getTabCount() && i < images.size(); i++) {
            if (!TextUtils.isEmpty(images.get(i))) {
                // The image goes on the title's parent, the whole tab view, not on the text view
                // itself.
                GlideUtils.loadBackImage((View) getTitleView(i).getParent(), images.get(i));
            }
        }
    }

    public void setSelectTextsize(float textsize) {
        mSelectTextsize = textsize;
        updateSelectTextsize(getCurrentTab());
    }

    /**
     * @param paddingPx tab左右内边距，px（setTabPadding的参数是dp）
     */
    public void setTabPaddingPx(float paddingPx) {
        // For example, 30 px at density 3 becomes 10 dp, which the superclass turns back into 30
        // px.
        setTabPadding(paddingPx / getResources().getDisplayMetrics().density);
    }

    /**
     * @param textsize px（flyco的setTextsize以sp计）
     */
    @Override
    public void setTextsize(float textsize) {
        // Dividing by scaledDensity turns the pixel value into sp. For example, 42 px at a scaled
        // density of 3 becomes 14 sp.
        super.setTextsize(textsize / getResources().getDisplayMetrics().scaledDensity);
        updateSelectTextsize(getCurrentTab());
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateSelectTextsize(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // getCurrentTab() 要等页面滚过去才变，字号按正在选中的 tab 定
        updateSelectTextsize(position);
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateSelectTextsize(currentTab);
    }

    private void updateSelectTextsize(int selected) {
        // With no selected size set nothing is touched, so every tab keeps the superclass's text
        // size.
        if (mSelectTextsize <= 0) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                // Unselected tabs are reset to getTextsize(), so a tab that loses the selection
                // shrinks back.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == selected ? mSelectTextsize : getTextsize());
            }
        }
    }
}
