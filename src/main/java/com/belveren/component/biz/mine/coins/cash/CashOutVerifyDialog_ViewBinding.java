/*
 * Fills the verification dialog's code input, retry button, countdown button, dismiss text and
 * sent-code text fields from an inflated root view, and routes clicks on the dismiss text and the
 * countdown button to the dialog's onClick. Lookups are required, so a layout missing any id fails
 * at bind time. unbind nulls the five fields, removes both listeners and throws if called twice.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;
import com.kenny.separatededittext.SeparatedEditText;

public class CashOutVerifyDialog_ViewBinding implements Unbinder {
    private CashOutVerifyDialog target;

    private View tvCashOutDismissView;
    private View btnCashOutRetryView;

    public CashOutVerifyDialog_ViewBinding(final CashOutVerifyDialog target, View source) {
        this.target = target;

        target.mSeparatedEditText = Utils.findRequiredViewAsType(source, R.id.vet_cash_out, "field 'mSeparatedEditText'", SeparatedEditText.class);
        // The text-styled retry button is only assigned; its clicks are not routed here.
        target.mTvCashOutRetry = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_retry, "field 'mTvCashOutRetry'", AppCompatButton.class);

        View view = Utils.findRequiredView(source, R.id.tv_cash_out_dismiss, "field 'tvCashOutDismiss' and method 'onClick'");
        target.tvCashOutDismiss = Utils.castView(view, R.id.tv_cash_out_dismiss, "field 'tvCashOutDismiss'", AppCompatTextView.class);
        tvCashOutDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cash_out_retry, "field 'mBtnCashOutRetry' and method 'onClick'");
        target.mBtnCashOutRetry = Utils.castView(view, R.id.btn_cash_out_retry, "field 'mBtnCashOutRetry'", CountDownButton.class);
        btnCashOutRetryView = view;
        // Debounced so a quick double tap on retry reaches onClick once rather than restarting the
        // countdown twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Looked up last; the order among required lookups only affects which missing id is
        // reported first.
        target.mEtCashOutSendCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_send_code, "field 'mEtCashOutSendCode'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        CashOutVerifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSeparatedEditText = null;
        target.mTvCashOutRetry = null;
        target.tvCashOutDismiss = null;
        target.mBtnCashOutRetry = null;
        target.mEtCashOutSendCode = null;
        // Detaching the listeners frees the views' hold on the dialog through the anonymous
        // classes.
        tvCashOutDismissView.setOnClickListener(null);
        tvCashOutDismissView = null;
        btnCashOutRetryView.setOnClickListener(null);
        btnCashOutRetryView = null;
    }
}
