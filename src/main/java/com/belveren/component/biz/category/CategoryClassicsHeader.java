/*
 * A SmartRefresh classic header that sizes its arrow and the arrow's right margin in
 * screen-adapted pt units. On every state change it hides the last-update line and shows a caption
 * set from outside. It reports a fixed 300 ms finish delay.
 */
package com.belveren.component.biz.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CategoryClassicsHeader extends ClassicsHeader {

    /**
     * Caption text; setText only stores it, and it is shown at the next state change.
     */
    private String mText;

    public String getText() {
        return mText;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public CategoryClassicsHeader(Context context) {
        super(context);
    }

    public CategoryClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ClassicsHeader setDrawableArrowSize(float dp) {
        ImageView arrowView =  mArrowView;
        ViewGroup.LayoutParams params = arrowView.getLayoutParams();
        // The value is converted as pt even though the parameter is named dp: 20f becomes
        // pt2Px(20) pixels for both sides.
        params.height = params.width = AdaptScreenUtils.pt2Px(dp);
        arrowView.setLayoutParams(params);
        return self();
    }

    @Override
    public ClassicsHeader setDrawableMarginRight(float pxValue) {
        ImageView arrowView =  mArrowView;
        // The cast requires the arrow's layout params to support margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)arrowView.getLayoutParams();
        params.rightMargin = AdaptScreenUtils.pt2Px(pxValue);
        arrowView.setLayoutParams(params);
        return self();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // No super call here, so the library's state titles are not applied; unlike the footer,
        // this leaves the arrow image as it is.
        mLastUpdateText.setVisibility(View.GONE);
        mTitleText.setText(mText);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Same 300 ms finish delay whether the refresh succeeded or not.
        return 300;//结束刷新
    }
}
