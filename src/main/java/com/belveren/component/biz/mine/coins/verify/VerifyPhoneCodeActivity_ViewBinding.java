/*
 * Connects VerifyPhoneCodeActivity's annotated fields to its layout and sends clicks from both
 * buttons to the activity's single onClick, which tells them apart by view id. unbind reverses
 * this.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class VerifyPhoneCodeActivity_ViewBinding implements Unbinder {
  private VerifyPhoneCodeActivity target;

  private View btnVerifyCodeView;

  private View btnVerifyRealNameAsSoonView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public VerifyPhoneCodeActivity_ViewBinding(VerifyPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneCodeActivity_ViewBinding(final VerifyPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRealNameMobile = Utils.findRequiredViewAsType(source, R.id.et_real_name_mobile, "field 'mTvRealNameMobile'", AppCompatTextView.class);
    target.mEtBindBankCode = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_code, "field 'mEtBindBankCode'", AppCompatEditText.class);
    // Found as a plain View first, so the same object can take the listener and be kept for
    // unbind, then cast to CountDownButton for the field.
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onClick'");
    target.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", CountDownButton.class);
    btnVerifyCodeView = view;
    // Passes the clicked view on so onClick can switch on its id; the debouncing base class
    // filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_real_name_as_soon, "field 'mBtnVerifyRealNameAsSoon' and method 'onClick'");
    target.mBtnVerifyRealNameAsSoon = Utils.castView(view, R.id.btn_verify_real_name_as_soon, "field 'mBtnVerifyRealNameAsSoon'", TextView.class);
    btnVerifyRealNameAsSoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click handler; the activity only changes its visibility.
    target.mBtnVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.btn_verify_code_error, "field 'mBtnVerifyCodeError'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneCodeActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRealNameMobile = null;
    target.mEtBindBankCode = null;
    target.mBtnVerifyCode = null;
    target.mBtnVerifyRealNameAsSoon = null;
    target.mBtnVerifyCodeError = null;

    // Both listeners are removed so neither button keeps a reference to the activity after
    // unbinding.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    btnVerifyRealNameAsSoonView.setOnClickListener(null);
    btnVerifyRealNameAsSoonView = null;
  }
}
