/*
 * Binds the two password fields and the submit button of SetPwdAfterRegisterActivity, and routes
 * submit clicks to its onClick. unbind() nulls those fields, removes the listener, and throws if
 * called a second time.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.PasswordEditText;

public class SetPwdAfterRegisterActivity_ViewBinding implements Unbinder {
  private SetPwdAfterRegisterActivity target;

  private View viewf05;

  public SetPwdAfterRegisterActivity_ViewBinding(SetPwdAfterRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdAfterRegisterActivity_ViewBinding(final SetPwdAfterRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'et_input_pwd'", PasswordEditText.class);
    target.et_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'", PasswordEditText.class);
    // The submit view is looked up once. It is cast and checked as a TextView for the field, and
    // the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    viewf05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the target's fields can be cleared after this.target becomes null, which
    // marks the binding as released.
    SetPwdAfterRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input_pwd = null;
    target.et_confirm_pwd = null;
    target.btn_submit = null;

    viewf05.setOnClickListener(null);
    viewf05 = null;
  }
}
