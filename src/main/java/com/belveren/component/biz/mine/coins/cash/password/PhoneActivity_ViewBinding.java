/*
 * Connects PhoneActivity's annotated fields to views under a root view and forwards next-button
 * clicks to the activity's onClick. It is constructed after the layout is set, and unbind is
 * called once to clear the six fields and remove the button's listener.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View btnNextView;

  /**
   * Looks views up from the decor view, so the activity's content layout must already be in place.
   */
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    target.tvCashOutFindTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_find_title, "field 'tvCashOutFindTitle'", AppCompatTextView.class);
    target.mCetCashOutFindPhone = Utils.findRequiredViewAsType(source, R.id.cet_cash_out_find_phone, "field 'mCetCashOutFindPhone'", ClearEditText.class);
    View view;
    // The button reference is kept in btnNextView so unbind can detach the click listener after
    // clearing the fields.
    view = Utils.findRequiredView(source, R.id.btn_cash_out_next, "field 'btnCashOutNext' and method 'onClick'");
    target.btnCashOutNext = Utils.castView(view, R.id.btn_cash_out_next, "field 'btnCashOutNext'", AppCompatButton.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores further clicks until it re-arms on the main thread, so a
    // quick double tap triggers checkCode and routing only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etCashOutCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_code, "field 'etCashOutCode'", AppCompatEditText.class);
    target.cdbCashOutCode = Utils.findRequiredViewAsType(source, R.id.cdb_cash_out_code, "field 'cdbCashOutCode'", CountDownButton.class);
    target.mTvCashOutCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_code_tips, "field 'mTvCashOutCodeTips'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PhoneActivity target = this.target;
    // Calling unbind again throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutFindTitle = null;
    target.mCetCashOutFindPhone = null;
    target.btnCashOutNext = null;
    target.etCashOutCode = null;
    target.cdbCashOutCode = null;
    target.mTvCashOutCodeTips = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
