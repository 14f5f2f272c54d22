/*
 * Connects RegisterSendCodeActivity's annotated fields and click handler to views in its layout.
 * The constructor looks up four views by id in the given root, assigns them to the activity's
 * fields and attaches debounced listeners to the submit, countdown and close views, each
 * forwarding to onViewClick. unbind clears the fields, detaches the three listeners and may be
 * called only once.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class RegisterSendCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which marks the bindings as cleared.
   */
  private RegisterSendCodeActivity target;

  /**
   * Kept only so that unbind can remove the listeners set in the constructor.
   */
  private View btnSubmitView;
  private View tvCountDownView;
  private View ivCloseView;

  public RegisterSendCodeActivity_ViewBinding(RegisterSendCodeActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSendCodeActivity_ViewBinding(final RegisterSendCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if tv_phone is absent or is not a TextView.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    // Submit clicks reach onViewClick, which adds its own fast-double-click check on top of this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown' and method 'onViewClick'");
    target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownButton.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The close view is bound for clicks only and has no matching field.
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
    RegisterSendCodeActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the views are not kept alive through this binding.
    target.mTvPhone = null;
    target.btn_submit = null;
    target.mEtCode = null;
    target.mTvCountDown = null;

    // Each listener is removed before its view reference is dropped.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
