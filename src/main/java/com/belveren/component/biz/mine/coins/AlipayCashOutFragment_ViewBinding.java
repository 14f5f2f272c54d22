/*
 * Binds the views of AlipayCashOutFragment from a source view and sends four clicks to its handler
 * methods. The constructor looks up each required view, stores most of them in the fragment's
 * fields, and keeps the four clickable views so unbind can detach their listeners later. unbind
 * may run only once per instance; afterwards the fragment's view fields are null and all four
 * listeners are removed.
 */
package com.belveren.component.biz.mine.coins;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;

public class AlipayCashOutFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how unbind detects a second
   * call.
   */
  private AlipayCashOutFragment target;

  /**
   * These four View fields hold the views that get click listeners, so unbind can still reach them
   * after the fragment's fields are nulled. For tv_cash_out_money_all and tv_alipay_modify, this
   * is the only reference kept, because the fragment has no field for them.
   */
  private View cashoutUnbindView;

  private View btnCashOutConfirmView;

  private View cashOutMoneyAllView;

  private View alipayModifyView;

  public AlipayCashOutFragment_ViewBinding(final AlipayCashOutFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or holds a view of a different type. The quoted
    // text names the field in that error, so a layout missing one of these ids fails here rather
    // than later in the fragment.
    target.tvWalletTotal = Utils.findRequiredViewAsType(source, R.id.tv_wallet_total, "field 'tvWalletTotal'", TextView.class);
    target.etCashOutCount = Utils.findRequiredViewAsType(source, R.id.et_cash_out_count, "field 'etCashOutCount'", DecimalEditText.class);
    target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.clCashoutBind = Utils.findRequiredViewAsType(source, R.id.cl_cashout_bind, "field 'clCashoutBind'", ConstraintLayout.class);
    // The view is found once, then cast for the field and reused for the listener, because this id
    // serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.cl_cashout_unbind, "field 'clCashoutUnbind' and method 'onClCashOutUnbindClicked'");
    target.clCashoutUnbind = Utils.castView(view, R.id.cl_cashout_unbind, "field 'clCashoutUnbind'", ConstraintLayout.class);
    cashoutUnbindView = view;
    // Uses a debouncing listener so that rapid repeat taps are dropped instead of each one calling
    // onClCashOutUnbindClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClCashOutUnbindClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out_confirm, "field 'btnCashOutConfirm' and method 'onBtnCashOutConfirmClicked'");
    target.btnCashOutConfirm = Utils.castView(view, R.id.btn_cash_out_confirm, "field 'btnCashOutConfirm'", TextView.class);
    btnCashOutConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCashOutConfirmClicked();
      }
    });
    target.tvUserStateTips = Utils.findRequiredViewAsType(source, R.id.tv_user_state_tips, "field 'tvUserStateTips'", DrawableTextView.class);
    // This view and tv_alipay_modify below bind only a click method, so no fragment field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_cash_out_money_all, "method 'onTvCashOutMoneyAllClicked'");
    cashOutMoneyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCashOutMoneyAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay_modify, "method 'onTvAlipayModifyClicked'");
    alipayModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAlipayModifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlipayCashOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletTotal = null;
    target.etCashOutCount = null;
    target.tvAlipayName = null;
    target.tvAlipayAccount = null;
    target.clCashoutBind = null;
    target.clCashoutUnbind = null;
    target.btnCashOutConfirm = null;
    target.tvUserStateTips = null;

    // Removes the listeners because their anonymous classes capture target, so the views would
    // otherwise keep a path back to the fragment.
    cashoutUnbindView.setOnClickListener(null);
    cashoutUnbindView = null;
    btnCashOutConfirmView.setOnClickListener(null);
    btnCashOutConfirmView = null;
    cashOutMoneyAllView.setOnClickListener(null);
    cashOutMoneyAllView = null;
    alipayModifyView.setOnClickListener(null);
    alipayModifyView = null;
  }
}
