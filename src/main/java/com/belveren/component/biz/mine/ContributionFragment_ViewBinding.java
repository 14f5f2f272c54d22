/*
 * Connects ContributionFragment's tab bar, pager, two constraint and text views and its calculate
 * button to layout ids using ButterKnife, and sends taps on tv_cal to the fragment's onClick. The
 * only constructor needs the root view explicitly, because a fragment has no window to search. The
 * clickable view is kept in a field so that unbind can remove its listener. unbind nulls every
 * field and may run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

import com.belveren.component.R;

public class ContributionFragment_ViewBinding implements Unbinder {
    private ContributionFragment target;

    private View view_tv_cal;

    /**
     * source must be the fragment's inflated root; all six ids are looked up under it.
     */
    public ContributionFragment_ViewBinding(final ContributionFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or has the wrong type.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
        target.mTvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'mTvCal'", TextView.class);
        target.mCl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'mCl1'", ConstraintLayout.class);
        target.mTvSettled = Utils.findRequiredViewAsType(source, R.id.tv_settled, "field 'mTvSettled'", TextView.class);
        target.mTvUnSettle = Utils.findRequiredViewAsType(source, R.id.tv_unsettle, "field 'mTvUnSettle'", TextView.class);
        View view;
        // tv_cal is looked up a second time: once above for the mTvCal field, and once here as a
        // click target.
        view = Utils.findRequiredView(source, R.id.tv_cal, "method 'onClick'");
        view_tv_cal = view;
        // The debouncing listener drops a repeat tap that comes too quickly, then forwards the tap
        // to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContributionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a second unbind throws.
        this.target = null;

        target.mTab = null;
        target.mPager = null;
        target.mTvCal = null;
        target.mCl1 = null;
        target.mTvSettled = null;
        target.mTvUnSettle = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the fragment.
        view_tv_cal.setOnClickListener(null);
        view_tv_cal = null;
    }
}
