/*
 * Binds an OrderScreenDialog.Builder's fields to views found under a given root and routes three
 * click targets to its onViewClicked. The constructor fills the target's fields and keeps the
 * three clickable views. That way unbind can detach their listeners, clear every field it set, and
 * drop the target.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.AddViewLl;

public final class OrderScreenDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private OrderScreenDialog.Builder target;

  /**
   * Held only so unbind can remove the listener set in the constructor; ccStartDate and ccEndDate
   * serve the same purpose.
   */
  private View llContainer;

  private View ccStartDate;

  private View ccEndDate;

  public OrderScreenDialog$Builder_ViewBinding(OrderScreenDialog.Builder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llOrderSource = Utils.findRequiredViewAsType(source, R.id.ll_order_source, "field 'llOrderSource'", AddViewLl.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_submit_order_type, "field 'llOrderType'", AddViewLl.class);
    target.ccCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'ccCancel'");
    target.ccConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'ccConfirm'");
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'onViewClicked'");
    llContainer = view;
    // The debouncing listener forwards to onViewClicked, which switches on the view id, so all
    // three targets share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_start_date, "method 'onViewClicked'");
    ccStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_end_date, "method 'onViewClicked'");
    ccEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderScreenDialog.Builder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the builder's references to the bound views.
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llOrderSource = null;
    target.llOrderType = null;
    target.ccCancel = null;
    target.ccConfirm = null;

    // Listeners are removed before the references are dropped, since the views themselves may
    // outlive this binder.
    llContainer.setOnClickListener(null);
    llContainer = null;
    ccStartDate.setOnClickListener(null);
    ccStartDate = null;
    ccEndDate.setOnClickListener(null);
    ccEndDate = null;
  }
}
