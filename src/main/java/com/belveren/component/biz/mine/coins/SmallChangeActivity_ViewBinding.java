/*
 * Wires SmallChangeActivity's views and clicks to its layout. The constructor looks up sixteen
 * required views by id and stores them in the activity's fields. It then attaches debounced click
 * listeners to three of those views, and all three forward to the activity's single onClick.
 * unbind reverses both steps, clearing the fields and detaching the listeners, and may run only
 * once. The layout must already be set when binding runs, because every lookup is required and a
 * missing id fails at construction.
 */
package com.belveren.component.biz.mine.coins;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SmallChangeActivity_ViewBinding implements Unbinder {
    private SmallChangeActivity target;

    /**
     * Kept so unbind can remove the click listeners. These views are the same ones stored in
     * mLlSmallChangeType, mRlSmallChangePickDate and llSmallChangeSettle, but the click binding
     * looks them up separately.
     */
    private View view_ll_small_change_type;
    private View view_rl_small_change_pick_date;
    private View view_ll_small_change_settle;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity
     * content.
     */
    public SmallChangeActivity_ViewBinding(SmallChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmallChangeActivity_ViewBinding(final SmallChangeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given type; the quoted
        // string names the field in that error.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
        target.mLlSmallChangeType = Utils.findRequiredViewAsType(source, R.id.ll_small_change_type, "field 'mLlSmallChangeType'", LinearLayoutCompat.class);
        target.mTvSmallChangeType = Utils.findRequiredViewAsType(source, R.id.tv_small_change_type, "field 'mTvSmallChangeType'", AppCompatTextView.class);
        target.mRlSmallChangePickDate = Utils.findRequiredViewAsType(source, R.id.rl_small_change_pick_date, "field 'mRlSmallChangePickDate'", RelativeLayout.class);
        target.mTvSmallChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_small_change_date, "field 'mTvSmallChangeDate'", AppCompatTextView.class);
        target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.cl_top_layout, "field 'clTopLayout'", LinearLayoutCompat.class);
        target.tvWaitBalance = Utils.findRequiredViewAsType(source, R.id.tv_wait_balance, "field 'tvWaitBalance'", AppCompatTextView.class);
        target.mTvWaitSum = Utils.findRequiredViewAsType(source, R.id.tv_wait_sum, "field 'mTvWaitSum'", AppCompatTextView.class);
        target.mTvSmallChangeSettle = Utils.findRequiredViewAsType(source, R.id.tv_small_change_settle, "field 'mTvSmallChangeSettle'", AppCompatTextView.class);
        target.llSmallChangeSettle = Utils.findRequiredViewAsType(source, R.id.ll_small_change_settle, "field 'llSmallChangeSettle'", LinearLayoutCompat.class);
        target.tvCashOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_title, "field 'tvCashOutTitle'", AppCompatTextView.class);
        target.mTvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_money, "field 'mTvCashOutMoney'", AppCompatTextView.class);
        target.tvCashOutUnsettleMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_unsettle_money, "field 'tvCashOutUnsettleMoney'", AppCompatTextView.class);
        target.mBtnCashOut = Utils.findRequiredViewAsType(source, R.id.btn_cash_out, "field 'mBtnCashOut'", AppCompatButton.class);
        target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", AppCompatTextView.class);
        target.mTvAccountSum = Utils.findRequiredViewAsType(source, R.id.tv_account_sum, "field 'mTvAccountSum'", AppCompatTextView.class);
        View view;
        // The three clickable ids share one onClick, so that method must tell them apart by the
        // view passed in.
        view = Utils.findRequiredView(source, R.id.ll_small_change_type, "method 'onClick'");
        view_ll_small_change_type = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_small_change_pick_date, "method 'onClick'");
        view_rl_small_change_pick_date = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each of the three listeners has its own field, so the order in which they are attached
        // does not matter.
        view = Utils.findRequiredView(source, R.id.ll_small_change_settle, "method 'onClick'");
        view_ll_small_change_settle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmallChangeActivity target = this.target;
        // A second unbind throws here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.mLlSmallChangeType = null;
        target.mTvSmallChangeType = null;
        target.mRlSmallChangePickDate = null;
        target.mTvSmallChangeDate = null;
        target.clTopLayout = null;
        target.tvWaitBalance = null;
        target.mTvWaitSum = null;
        target.mTvSmallChangeSettle = null;
        target.llSmallChangeSettle = null;
        target.tvCashOutTitle = null;
        target.mTvCashOutMoney = null;
        target.tvCashOutUnsettleMoney = null;
        target.mBtnCashOut = null;
        target.tvAccountBalance = null;
        target.mTvAccountSum = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture target.
        view_ll_small_change_type.setOnClickListener(null);
        view_ll_small_change_type = null;
        view_rl_small_change_pick_date.setOnClickListener(null);
        view_rl_small_change_pick_date = null;
        view_ll_small_change_settle.setOnClickListener(null);
        view_ll_small_change_settle = null;
    }
}
