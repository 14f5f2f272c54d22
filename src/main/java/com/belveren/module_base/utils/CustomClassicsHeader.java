/*
 * Customizes the classic pull-to-refresh header so its title shows fixed Chinese prompts for
 * pulling, releasing and refreshing, and shows, hides or rotates the arrow to match the new
 * refresh state.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CustomClassicsHeader extends ClassicsHeader {


    public CustomClassicsHeader(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used for XML inflation, replaces the inherited prompt texts;
     * a header built with the one-argument constructor keeps the library defaults in those fields.
     */
    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        REFRESH_HEADER_PULLING = "下拉刷新";
        REFRESH_HEADER_RELEASE = "松开刷新";
        REFRESH_HEADER_REFRESHING = "刷新中";
    }

    /**
     * 状态改变
     *
     * @param refreshLayout 刷新对象
     * @param oldState      改变之前的状态
     * @param newState      改变之后的状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        // The local variable shadows the inherited field but refers to the same view.
        View mArrowView = this.mArrowView;
        // The last-update line is hidden on every state change, so it never shows in any state.
        mLastUpdateText.setVisibility(View.GONE);
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉刷新");
                mArrowView.setVisibility(View.VISIBLE);
                // Rotation 0 points the arrow back to its resting direction. A 180-degree turn in
                // ReleaseToRefresh flips it, so pulling back below the threshold animates it home.
                mArrowView.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText("刷新中");
                mArrowView.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("松开刷新");
                mArrowView.animate().rotation(180);
                break;
            // States with no case here leave the title and arrow exactly as the previous state set
            // them.
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                mArrowView.animate().rotation(0);
                break;
            case Loading:
                mArrowView.setVisibility(View.GONE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
        }
    }
}
