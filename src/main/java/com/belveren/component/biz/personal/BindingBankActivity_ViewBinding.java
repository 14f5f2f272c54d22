/*
 * Binds BindingBankActivity's seven view fields by id and routes clicks on tv_bottom to
 * onViewClicked through a debouncing listener. Each lookup is required, so a missing id or a wrong
 * view type fails at bind time. unbind nulls the fields, detaches the listener and throws if it is
 * called twice.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindingBankActivity_ViewBinding implements Unbinder {
  private BindingBankActivity target;

  private View tvBottomView;

  public BindingBankActivity_ViewBinding(BindingBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingBankActivity_ViewBinding(final BindingBankActivity target, View source) {
    this.target = target;

    View view;
    target.tvTemporarilyData = Utils.findRequiredViewAsType(source, R.id.tv_temporarily_data, "field 'tvTemporarilyData'", TextView.class);
    // The ivEmpty field is bound to the iv_empty2 id.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty2, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // Kept so unbind can detach the click listener.
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBankBg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rlBankBg'", RelativeLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingBankActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemporarilyData = null;
    target.ivEmpty = null;
    target.tvBottom = null;
    target.rlBankBg = null;
    target.imgLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;

    // Removes the listener so the view no longer points back to the activity.
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
