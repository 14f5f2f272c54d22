/*
 * Connects RegisterActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id in the given root and assigns the six view fields. It also
 * attaches a debounced click listener to seven views, each of which forwards to onViewClick.
 * unbind reverses this: it clears the fields, detaches the listeners and drops every reference,
 * and it may be called only once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null to mark the bindings as
   * cleared.
   */
  private RegisterActivity target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View tvCountDownView;
  private View btnRegisterView;
  private View ivAgreeView;
  private View tvAgreeView;
  private View tvRegisterView;
  private View tvPrivacyView;
  private View ivCloseView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the activity's whole decor view, so the layout must be set
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the cast to CountDownButton and
    // the listener attach to the same view.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClick'");
    target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownButton.class);
    tvCountDownView = view;
    // Every listener forwards the clicked view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mTvRegister' and method 'onViewClick'");
    target.mTvRegister = Utils.castView(view, R.id.btn_register, "field 'mTvRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'ivAgree' and method 'onViewClick'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_agree has no field; it is bound only so that tapping the label toggles the agreement like
    // the checkbox does.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClick'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so an owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even while this object is still
    // referenced.
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvCountDown = null;
    target.mEtPassword = null;
    target.mTvRegister = null;
    target.ivAgree = null;

    // Listeners are removed before each reference is dropped, so a late click cannot reach an
    // activity that has been unbound.
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
