/*
 * Connects QuickLoginActivity's view fields to the views under a root view and routes clicks on
 * send-code, close, password login and WeChat login to onViewClick; unbind reverses this.
 * Required-view lookups fail with the given description if an id is missing from the layout. The
 * phone field, agreement text and checkbox are bound as fields only. The four clickable views are
 * kept here so unbind can remove their listeners, and unbind may run only once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;

public class QuickLoginActivity_ViewBinding implements Unbinder {
  private QuickLoginActivity target;

  private View tvSendCodeToLoginView;

  private View ivCloseView;

  private View tvAccountPwdLoginView;

  private View ccWxLoginView;

  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The send-code view is both a field, enabled and disabled by the activity's text watcher, and
    // a click target.
    view = Utils.findRequiredView(source, R.id.tv_send_code_to_login, "field 'mTvSendCodeToLogin' and method 'onViewClick'");
    target.mTvSendCodeToLogin = Utils.castView(view, R.id.tv_send_code_to_login, "field 'mTvSendCodeToLogin'", TextView.class);
    tvSendCodeToLoginView = view;
    // The debouncing listener filters rapid repeat clicks before the activity's own double-click
    // check in onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The agreement text and checkbox get no click binding: the text's link clicks are set up in
    // initViews, and the checkbox state is only read when send-code is tapped.
    target.mAgreementCft = Utils.findRequiredViewAsType(source, R.id.cft_agreement, "field 'mAgreementCft'", ColorFontTextView.class);
    target.iv_check_agreement = Utils.findRequiredViewAsType(source, R.id.iv_check_agreement, "field 'iv_check_agreement'", CheckBox.class);
    // Close, password login and WeChat login are click-only, with no matching fields in the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_pwd_login, "method 'onViewClick'");
    tvAccountPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_wx_login, "method 'onViewClick'");
    ccWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw IllegalStateException before any field is
    // touched.
    this.target = null;

    target.mEtPhone = null;
    target.mTvSendCodeToLogin = null;
    target.mAgreementCft = null;
    target.iv_check_agreement = null;

    // Clearing each listener removes the last hold these views have on the activity through the
    // anonymous listeners.
    tvSendCodeToLoginView.setOnClickListener(null);
    tvSendCodeToLoginView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAccountPwdLoginView.setOnClickListener(null);
    tvAccountPwdLoginView = null;
    ccWxLoginView.setOnClickListener(null);
    ccWxLoginView = null;
  }
}
