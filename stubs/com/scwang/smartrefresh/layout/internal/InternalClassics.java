// Stand-in for SmartRefreshLayout 1.1.x InternalClassics (com.scwang.smartrefresh 1.x is not served
// here): the row of arrow, progress image and title that ClassicsHeader and ClassicsFooter share.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout implements RefreshInternal {

    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    /** Holds the title, and in the header the last-update line under it. */
    protected LinearLayout mCenterLayout;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(SizeUtils.dp2px(60));
        // Both images start empty in this stub and the progress image never spins. The library
        // draws a default arrow and a rotating progress icon.
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setVisibility(GONE);
        addView(mArrowView, iconParams());
        addView(mProgressView, iconParams());
        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setOrientation(VERTICAL);
        mCenterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mCenterLayout.addView(mTitleText);
        addView(mCenterLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private LayoutParams iconParams() {
        int size = SizeUtils.dp2px(20);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = SizeUtils.dp2px(20);
        return params;
    }

    protected T self() {
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    public T setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return self();
    }

    public T setTextSizeTitle(float size) {
        mTitleText.setTextSize(size);
        return self();
    }

    public T setArrowResource(int resId) {
        mArrowView.setImageResource(resId);
        return self();
    }

    public T setProgressDrawable(Drawable drawable) {
        mProgressView.setImageDrawable(drawable);
        return self();
    }

    public T setDrawableSize(float dp) {
        resize(mArrowView, dp);
        resize(mProgressView, dp);
        return self();
    }

    public T setDrawableArrowSize(float dp) {
        resize(mArrowView, dp);
        return self();
    }

    public T setDrawableMarginRight(float dp) {
        int margin = SizeUtils.dp2px(dp);
        ((MarginLayoutParams) mArrowView.getLayoutParams()).rightMargin = margin;
        ((MarginLayoutParams) mProgressView.getLayoutParams()).rightMargin = margin;
        mArrowView.requestLayout();
        return self();
    }

    private static void resize(View view, float dp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = params.height = SizeUtils.dp2px(dp);
        view.setLayoutParams(params);
    }

    /** Shows the progress image in place of the arrow while working, the arrow otherwise. */
    protected void showProgress(boolean working) {
        mArrowView.setVisibility(working ? GONE : VISIBLE);
        mProgressView.setVisibility(working ? VISIBLE : GONE);
    }
}
