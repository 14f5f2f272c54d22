/*
 * Binds the password dialog's dismiss text, forget-password text, tips text and code-entry view
 * into its fields, and sends clicks on the three clickable ones to the dialog's onClick. Only a
 * constructor taking an explicit root view exists, so it is bound from the dialog's inflated
 * layout. unbind clears the four fields and the three listeners, and throws if called a second
 * time.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.jyn.vcview.VerificationCodeView;

public class CashOutPasswordDialog_ViewBinding implements Unbinder {
    private CashOutPasswordDialog target;

    private View tvCashOutPasswordDismissView;
    private View tvCashOutForgetPwView;
    private View vcdCashOutView;

    public CashOutPasswordDialog_ViewBinding(final CashOutPasswordDialog target, View source) {
        this.target = target;

        // The required lookup throws if the id is absent or not an AppCompatTextView; the view is
        // kept so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tv_cash_out_password_dismiss, "field 'tvCashOutPasswordDismiss' and method 'onClick'");
        target.tvCashOutPasswordDismiss = Utils.castView(view, R.id.tv_cash_out_password_dismiss, "field 'tvCashOutPasswordDismiss'", AppCompatTextView.class);
        tvCashOutPasswordDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cash_out_forget_pw, "field 'tvCashOutForgetPw' and method 'onClick'");
        target.tvCashOutForgetPw = Utils.castView(view, R.id.tv_cash_out_forget_pw, "field 'tvCashOutForgetPw'", AppCompatTextView.class);
        tvCashOutForgetPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The tips text is display-only, so it gets no listener and needs no separate reference.
        target.tvCashOutPasswordTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_password_tips, "field 'tvCashOutPasswordTips'", AppCompatTextView.class);

        view = Utils.findRequiredView(source, R.id.vcd_cash_out, "field 'mVcdCashOut' and method 'onClick'");
        target.mVcdCashOut = Utils.castView(view, R.id.vcd_cash_out, "field 'mVcdCashOut'", VerificationCodeView.class);
        vcdCashOutView = view;
        // Clicks on the code view also reach onClick, where they match no case and are ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CashOutPasswordDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind throw instead of touching already-nulled
        // fields.
        this.target = null;

        target.tvCashOutPasswordDismiss = null;
        target.tvCashOutForgetPw = null;
        target.tvCashOutPasswordTips = null;
        target.mVcdCashOut = null;
        tvCashOutPasswordDismissView.setOnClickListener(null);
        tvCashOutPasswordDismissView = null;
        tvCashOutForgetPwView.setOnClickListener(null);
        tvCashOutForgetPwView = null;
        vcdCashOutView.setOnClickListener(null);
        vcdCashOutView = null;
    }
}
