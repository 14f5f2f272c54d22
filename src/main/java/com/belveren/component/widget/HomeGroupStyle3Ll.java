/*
 * A horizontal row of tab views that reports the position of a tapped tab to an
 * OnPageChangeListener. Tabs are added one by one with addTabView and removed all at once with
 * clearTabView. It changes no tab appearance, so any highlighting is left to the listener.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

public class HomeGroupStyle3Ll extends LinearLayoutCompat {

    public HomeGroupStyle3Ll(Context context) {
        super(context);
        initView(context);
    }

    public HomeGroupStyle3Ll(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeGroupStyle3Ll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        setOrientation(HORIZONTAL);
    }

    public void addTabView(View tab) {
        addView(tab);
        // The position comes from indexOfChild when the tap happens, so it follows the tab's
        // current place in the row. Without a listener the tap does nothing.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);


                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelect(index);
                }
            }
        });
    }

    public void clearTabView() {
        removeAllViews();
    }

    public ViewGroup getContainer() {

        return (ViewGroup) this;
    }

    public void setData() {

    }

    OnPageChangeListener mPageChangeListener;

    public void setPageChangeListener(OnPageChangeListener l) {
        mPageChangeListener = l;
    }

    public interface OnPageChangeListener {
        void onPageSelect(int index);
    }
}
