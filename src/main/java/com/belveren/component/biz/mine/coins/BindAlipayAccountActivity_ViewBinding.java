/*
 * Binds six views of BindAlipayAccountActivity and sends confirm-button clicks to onViewClicked,
 * keeping that button so unbind can detach its listener.
 */
package com.belveren.component.biz.mine.coins;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindAlipayAccountActivity_ViewBinding implements Unbinder {
  private BindAlipayAccountActivity target;

  private View btnCashOutConfirmView;

  /**
   * For an activity, the source view is the window's decor view, so the lookups search the whole
   * view tree of the window.
   */
  public BindAlipayAccountActivity_ViewBinding(BindAlipayAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayAccountActivity_ViewBinding(final BindAlipayAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etCashOutPwd = Utils.findRequiredViewAsType(source, R.id.et_cash_out_pwd, "field 'etCashOutPwd'", EditText.class);
    target.etSureCashOutPwd = Utils.findRequiredViewAsType(source, R.id.et_sure_cash_out_pwd, "field 'etSureCashOutPwd'", EditText.class);
    target.clCashoutPwd = Utils.findRequiredViewAsType(source, R.id.cl_cashout_pwd, "field 'clCashoutPwd'", ConstraintLayout.class);
    // One lookup serves both the btnCashOutConfirm field and the click handler, and the quoted
    // text names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_cash_out_confirm, "field 'btnCashOutConfirm' and method 'onViewClicked'");
    target.btnCashOutConfirm = Utils.castView(view, R.id.btn_cash_out_confirm, "field 'btnCashOutConfirm'", TextView.class);
    btnCashOutConfirmView = view;
    // Uses a debouncing listener so that rapid repeat taps are dropped before they reach
    // onViewClicked, which can start a presenter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayAccountActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etAccount = null;
    target.etCashOutPwd = null;
    target.etSureCashOutPwd = null;
    target.clCashoutPwd = null;
    target.btnCashOutConfirm = null;

    // Removes the listener, since its anonymous class holds a reference to the activity.
    btnCashOutConfirmView.setOnClickListener(null);
    btnCashOutConfirmView = null;
  }
}
