/*
 * Binds RefundApplyActivity's order text views, its amount, explanation and phone inputs, and the
 * container that holds the reason labels, and sends taps on the submit button to the activity's
 * onClick. The views must exist when the binding is created, because every lookup is required.
 * unbind clears the six fields and the submit listener, and it throws if it runs twice.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
    private RefundApplyActivity target;

    private View view_btn_submit;

    public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
        this.target = target;

        target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mTvOrderSn'", TextView.class);
        target.mTvRefundMax = Utils.findRequiredViewAsType(source, R.id.tv_refund_max, "field 'mTvRefundMax'", TextView.class);
        target.mEtRefundMoney = Utils.findRequiredViewAsType(source, R.id.et_refund_money, "field 'mEtRefundMoney'", EditText.class);
        // mLlReason must be a LinearLayout; initViews adds the reason labels to it after binding.
        target.mLlReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'mLlReason'", LinearLayout.class);
        target.mEtExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'mEtExplain'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view_btn_submit = view;
        // The debouncing listener drops a second tap that comes too quickly, so a fast double
        // press does not run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderSn = null;
        target.mTvRefundMax = null;
        target.mEtRefundMoney = null;
        target.mLlReason = null;
        target.mEtExplain = null;
        target.mEtPhone = null;

        // Removing the listener keeps a later tap from reaching an activity whose fields are
        // already null.
        view_btn_submit.setOnClickListener(null);
        view_btn_submit = null;
    }
}
