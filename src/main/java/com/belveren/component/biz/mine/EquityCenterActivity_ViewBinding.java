/*
 * Binds EquityCenterActivity's four TextViews and its cumulative-entry click by view id, and
 * unbind undoes all of it. The one-argument constructor searches the activity's decor view. The
 * findRequired lookups throw if an id is missing from the layout or has the wrong type, so the
 * layout must contain all five ids.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EquityCenterActivity_ViewBinding implements Unbinder {
    private EquityCenterActivity target;

    private View view_tv_cumulative;

    public EquityCenterActivity_ViewBinding(EquityCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EquityCenterActivity_ViewBinding(final EquityCenterActivity target, View source) {
        this.target = target;

        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvCurMonthPlate = Utils.findRequiredViewAsType(source, R.id.tv_cur_month_plate, "field 'mTvCurMonthPlate'", TextView.class);
        target.mTvPlateMoney = Utils.findRequiredViewAsType(source, R.id.tv_plate_money, "field 'mTvPlateMoney'", TextView.class);
        target.mTvPlateCount = Utils.findRequiredViewAsType(source, R.id.tv_plate_count, "field 'mTvPlateCount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cumulative, "method 'onClick'");
        view_tv_cumulative = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // opens the cumulative page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EquityCenterActivity target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLevel = null;
        target.mTvCurMonthPlate = null;
        target.mTvPlateMoney = null;
        target.mTvPlateCount = null;

        // Detaching the listener drops the anonymous listener's hold on the activity.
        view_tv_cumulative.setOnClickListener(null);
        view_tv_cumulative = null;
    }
}
