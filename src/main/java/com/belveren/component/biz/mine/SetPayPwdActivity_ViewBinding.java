/*
 * Binds the pay-password screen's phone label, input fields and buttons to the activity and routes
 * the back, code and submit clicks to its onClick. unbind nulls the fields and detaches the three
 * listeners, and it may be called once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View view7f09010a;

  private View view7f0901c3;

  private View view7f0902d5;

  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // The submit button needs both a field and a click, so one lookup is cast to Button and also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onClick'");
    // castView fails with the field name in the message if the view under cd_btn is not a
    // CountDownButton.
    target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area only takes clicks and has no field, so it is stored here just so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the guard rather than nulling the
    // fields twice.
    this.target = null;

    target.mTvPhone = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mBtnSubmit = null;
    target.cdBtn = null;

    // The listeners capture the activity, so detaching them releases it from the views.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
