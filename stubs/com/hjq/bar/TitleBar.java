// Stand-in for com.hjq.bar.TitleBar (the TitleBar library is not served here): a bar with a back
// mark on the left, the layout's app:title in the middle and a right slot; taps go to the listener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(SizeUtils.dp2px(48));
        mLeftView = part(context, Gravity.START | Gravity.CENTER_VERTICAL);
        mLeftView.setText("‹");
        mLeftView.setTextSize(28);
        mTitleView = part(context, Gravity.CENTER);
        mTitleView.setTextSize(17);
        mRightView = part(context, Gravity.END | Gravity.CENTER_VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.title});
        mTitleView.setText(array.getText(0));
        array.recycle();
    }

    private TextView part(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(15);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mLeftView.setOnClickListener(listener::onLeftClick);
        mTitleView.setOnClickListener(listener::onTitleClick);
        mRightView.setOnClickListener(listener::onRightClick);
    }
}
