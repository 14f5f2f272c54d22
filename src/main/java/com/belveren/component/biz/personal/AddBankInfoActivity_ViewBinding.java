/*
 * Binds AddBankInfoActivity's annotated fields to layout views by id and routes clicks on the code
 * button, the submit button and the agreement link into onViewClicked. Each lookup is required, so
 * a missing id or a view of the wrong type fails at bind time, and the quoted field name appears
 * in the error. The click listeners are ButterKnife debouncing listeners, which drop repeated
 * clicks that arrive too close together. The three clicked views are also kept in their own fields
 * so that unbind can detach their listeners after it has cleared the activity's fields.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class AddBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private AddBankInfoActivity target;

  private View cdBtnView;

  private View tvSubmitView;

  private View tvPersonalView;

  /**
   * Uses the window's decor view as the search root, so the views must be in the activity's
   * content.
   */
  public AddBankInfoActivity_ViewBinding(AddBankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankInfoActivity_ViewBinding(final AddBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'edtBankName'", EditText.class);
    target.edtBankNumber = Utils.findRequiredViewAsType(source, R.id.edt_bank_number, "field 'edtBankNumber'", EditText.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserNumber = Utils.findRequiredViewAsType(source, R.id.edt_user_number, "field 'edtUserNumber'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'cdBtn' and method 'onViewClicked'");
    target.cdBtn = Utils.castView(view, R.id.cd_btn, "field 'cdBtn'", CountDownButton.class);
    // Kept so unbind can remove the listener; the activity field is nulled separately.
    cdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbOk = Utils.findRequiredViewAsType(source, R.id.cb_ok, "field 'cbOk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_personal has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onViewClicked'");
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBankName = null;
    target.edtBankNumber = null;
    target.edtUserName = null;
    target.edtUserNumber = null;
    target.tvPhone = null;
    target.edtCode = null;
    target.cdBtn = null;
    target.cbOk = null;
    target.tvSubmit = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    cdBtnView.setOnClickListener(null);
    cdBtnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
  }
}
