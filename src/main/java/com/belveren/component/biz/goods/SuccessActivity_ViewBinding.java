/*
 * Connects SuccessActivity's layout to its fields and click handler. The constructor looks up each
 * required view under the source view, assigns the display fields, and attaches a debouncing
 * listener to tv_check, iv_back and tv_home that forwards to onClick. unbind reverses this once by
 * clearing the fields and listeners, and a second call throws.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SuccessActivity_ViewBinding implements Unbinder {
    private SuccessActivity target;

    /**
     * Kept so unbind can clear the listeners set on the check, back and home views.
     */
    private View view2131298357;
    private View view2131297131;
    private View view2131298556;

    public SuccessActivity_ViewBinding(SuccessActivity target) {
        // This form searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when an id is missing or has the wrong type, so the layout
        // must contain every one of these views.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        // The one lookup of tv_check serves both the mTvCheck field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
        target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
        view2131298357 = view;
        // DebouncingOnClickListener drops a click that follows right after another, on top of the
        // ButtonUtils check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131297131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
        view2131298556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessActivity target = this.target;
        // target is cleared just below, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mRlTop = null;
        target.mTvPrice = null;
        target.mTvTitle = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTvCheck = null;

        // Removing the listeners stops the views from holding the activity through them.
        view2131298357.setOnClickListener(null);
        view2131298357 = null;
        view2131297131.setOnClickListener(null);
        view2131297131 = null;
        view2131298556.setOnClickListener(null);
        view2131298556 = null;
    }
}
