/*
 * Binds MyContributionActivity's three value TextViews, sends taps on tv_history to onClick, and
 * clears both in unbind. The constructor that takes only the activity searches its decor view. A
 * missing or mistyped id throws during binding.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyContributionActivity_ViewBinding implements Unbinder {
    private MyContributionActivity target;

    private View view_tv_history;

    public MyContributionActivity_ViewBinding(MyContributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyContributionActivity_ViewBinding(final MyContributionActivity target, View source) {
        this.target = target;

        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.mTvSettlementValue = Utils.findRequiredViewAsType(source, R.id.tv_settlement_value, "field 'mTvSettlementValue'", TextView.class);
        target.mTvContributionBalance = Utils.findRequiredViewAsType(source, R.id.tv_contribution_balance, "field 'mTvContributionBalance'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
        view_tv_history = view;
        // The debounced listener ignores a tap that comes right after another, so a double tap
        // opens the history page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyContributionActivity target = this.target;
        // A repeat unbind throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvValue = null;
        target.mTvSettlementValue = null;
        target.mTvContributionBalance = null;

        // Removing the listener ends the reference from the history view back to the activity.
        view_tv_history.setOnClickListener(null);
        view_tv_history = null;
    }
}
