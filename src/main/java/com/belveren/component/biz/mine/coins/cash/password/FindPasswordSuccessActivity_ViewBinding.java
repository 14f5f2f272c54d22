/*
 * Binds FindPasswordSuccessActivity's single button field from a root view, by default the
 * window's decor view, and unbind clears it. No click listener is attached here, since the
 * activity sets its own. Unbind clears the target first, so calling it twice throws
 * IllegalStateException.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class FindPasswordSuccessActivity_ViewBinding implements Unbinder {
  private FindPasswordSuccessActivity target;

  public FindPasswordSuccessActivity_ViewBinding(FindPasswordSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordSuccessActivity_ViewBinding(FindPasswordSuccessActivity target, View source) {
    this.target = target;

    target.btnCashOutChangePwSuccess = Utils.findRequiredViewAsType(source, R.id.btn_cash_out_change_pw_success, "field 'btnCashOutChangePwSuccess'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    FindPasswordSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCashOutChangePwSuccess = null;
  }
}
