/*
 * Binds LoginActivity's logo, agreement text and checkbox fields to its layout. It routes clicks
 * on the checkbox, other-login text, WeChat button and close icon to onViewClicked through
 * debouncing listeners. The three clickable views that have no field are still held so unbind can
 * remove their listeners. unbind nulls the fields, detaches all four listeners and throws if
 * called twice.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View mIvCheckAgreementView;

  private View mTvOtherLoginView;

  private View mCcWxView;

  private View mIvCloseView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The single-argument form uses the window's decor view as the root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.mAgreementCft = Utils.findRequiredViewAsType(source, R.id.cft_agreement, "field 'mAgreementCft'", ColorFontTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_agreement, "field 'iv_check_agreement' and method 'onViewClicked'");
    target.iv_check_agreement = Utils.castView(view, R.id.iv_check_agreement, "field 'iv_check_agreement'", CheckBox.class);
    mIvCheckAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are looked up only for their click, and findRequiredView fails if the
    // layout lacks any of them.
    view = Utils.findRequiredView(source, R.id.tv_other_login, "method 'onViewClicked'");
    mTvOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_wx, "method 'onViewClicked'");
    mCcWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a second call throw instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.mAgreementCft = null;
    target.iv_check_agreement = null;

    mIvCheckAgreementView.setOnClickListener(null);
    mIvCheckAgreementView = null;
    mTvOtherLoginView.setOnClickListener(null);
    mTvOtherLoginView = null;
    mCcWxView.setOnClickListener(null);
    mCcWxView = null;
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
