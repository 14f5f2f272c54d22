/*
 * Binds tvRoblem and tvCong by id and routes tv_return clicks, through a debouncing listener, to
 * onViewClicked. unbind nulls both fields, detaches the listener and throws if it is called a
 * second time.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindingSuccessActivity_ViewBinding implements Unbinder {
  private BindingSuccessActivity target;

  private View tvReturnView;

  public BindingSuccessActivity_ViewBinding(BindingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingSuccessActivity_ViewBinding(final BindingSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvRoblem = Utils.findRequiredViewAsType(source, R.id.tv_roblem, "field 'tvRoblem'", TextView.class);
    target.tvCong = Utils.findRequiredViewAsType(source, R.id.tv_cong, "field 'tvCong'", TextView.class);
    // tv_return gets a click handler but no activity field; the view is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingSuccessActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoblem = null;
    target.tvCong = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
