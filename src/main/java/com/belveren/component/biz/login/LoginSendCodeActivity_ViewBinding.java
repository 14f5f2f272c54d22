/*
 * Connects LoginSendCodeActivity's view fields to the views under a root view and sends clicks on
 * submit, countdown and close to onViewClick; unbind undoes all of it. Each lookup uses
 * ButterKnife's required-view helpers, which fail with the given description when an id is missing
 * from the layout. The clickable views are also kept in fields of this class so that unbind can
 * remove their listeners. The constructor must run after the layout is set, and unbind may run
 * only once.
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

public class LoginSendCodeActivity_ViewBinding implements Unbinder {
  private LoginSendCodeActivity target;

  private View btnSubmitView;

  private View tvCountDownView;

  private View ivCloseView;

  public LoginSendCodeActivity_ViewBinding(LoginSendCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSendCodeActivity_ViewBinding(final LoginSendCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClick runs its own
    // double-click check.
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
    // The close button has no field in the activity; only its listener is set, and the view is
    // kept here so unbind can clear that listener.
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
    LoginSendCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running the view cleanup
    // twice.
    this.target = null;

    target.mTvPhone = null;
    target.btn_submit = null;
    target.mEtCode = null;
    target.mTvCountDown = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // refers to target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
