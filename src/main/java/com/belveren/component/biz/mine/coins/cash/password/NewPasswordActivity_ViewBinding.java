/*
 * Connects NewPasswordActivity's annotated fields to views found under a root view and forwards
 * next-button clicks to the activity's onClick. It must be constructed after the activity's layout
 * is in place, and unbind is called once to release the views and the click listener.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View btnNextView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set or the
   * required lookups fail.
   */
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    target.tvCashOutPwTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_pw_title, "field 'tvCashOutPwTitle'", AppCompatTextView.class);
    target.mEtCashOutNewPw = Utils.findRequiredViewAsType(source, R.id.cet_cash_out_new_pw, "field 'mEtCashOutNewPw'", AppCompatEditText.class);
    target.mCeCashOutPwAgain = Utils.findRequiredViewAsType(source, R.id.ce_cash_out_pw_again, "field 'mCeCashOutPwAgain'", AppCompatEditText.class);
    View view;
    // The button is kept in btnNextView so unbind can remove its click listener after the target
    // fields are cleared.
    view = Utils.findRequiredView(source, R.id.btn_cash_out_pw_next, "field 'btnCashOutPwNext' and method 'onClick'");
    target.btnCashOutPwNext = Utils.castView(view, R.id.btn_cash_out_pw_next, "field 'btnCashOutPwNext'", AppCompatButton.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores further clicks until it re-arms on the main thread, which
    // prevents double submission from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivCashOutPwEye = Utils.findRequiredViewAsType(source, R.id.iv_cash_out_pw_eye, "field 'ivCashOutPwEye'", AppCompatCheckBox.class);
    target.ivCashOutAgainPwEye = Utils.findRequiredViewAsType(source, R.id.iv_cash_out_again_pw_eye, "field 'ivCashOutAgainPwEye'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutPwTitle = null;
    target.mEtCashOutNewPw = null;
    target.mCeCashOutPwAgain = null;
    target.btnCashOutPwNext = null;
    target.ivCashOutPwEye = null;
    target.ivCashOutAgainPwEye = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
