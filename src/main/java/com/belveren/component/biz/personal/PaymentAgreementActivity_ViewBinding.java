/*
 * Binds PaymentAgreementActivity's webView field to the LollipopFixedWebView with id R.id.web, and
 * clears that field again on unbind.
 */
package com.belveren.component.biz.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.LollipopFixedWebView;

public class PaymentAgreementActivity_ViewBinding implements Unbinder {
  private PaymentAgreementActivity target;

  public PaymentAgreementActivity_ViewBinding(PaymentAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentAgreementActivity_ViewBinding(PaymentAgreementActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    PaymentAgreementActivity target = this.target;
    // The first unbind sets target to null, so a second unbind fails here instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
