/*
 * Wires the refund-apply screen's views to its fields and click handler. The constructor looks up
 * each required view in the given root, casts it to the field's type and stores it on the target.
 * It also sets a debouncing click listener on the cargo-status row, the refund-reason row and the
 * submit button, each forwarding to target.onClick. It keeps those three views so that unbind can
 * later null the target's fields and remove their listeners.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleRefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private AfterSaleRefundApplyActivity target;

  private View viewVgCargoStatus;

  private View viewTvSubmit;

  private View viewVgRefundReason;

  public AfterSaleRefundApplyActivity_ViewBinding(AfterSaleRefundApplyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set for the lookups to find the views.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleRefundApplyActivity_ViewBinding(final AfterSaleRefundApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired or castView call throws IllegalStateException naming the field when the id
    // is missing or has the wrong type, so a layout that drops one of these ids fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vg_cargo_status, "field 'vg_cargo_status' and method 'onClick'");
    target.vg_cargo_status = Utils.castView(view, R.id.vg_cargo_status, "field 'vg_cargo_status'", ViewGroup.class);
    viewVgCargoStatus = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset on the main thread, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_goods_status = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tv_goods_status'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_explain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'et_explain'", EditText.class);
    target.tv_goods_text = Utils.findRequiredViewAsType(source, R.id.tv_goods_text, "field 'tv_goods_text'", TextView.class);
    target.tv_goods_text2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_text2, "field 'tv_goods_text2'", TextView.class);
    target.vg_num = Utils.findRequiredViewAsType(source, R.id.vg_num, "field 'vg_num'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_refund_reason, "method 'onClick'");
    viewVgRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleRefundApplyActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vg_cargo_status = null;
    target.tv_goods_status = null;
    target.tv_refund_reason = null;
    target.tv_num = null;
    target.et_explain = null;
    target.tv_goods_text = null;
    target.tv_goods_text2 = null;
    target.vg_num = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which reference the
    // target activity.
    viewVgCargoStatus.setOnClickListener(null);
    viewVgCargoStatus = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewVgRefundReason.setOnClickListener(null);
    viewVgRefundReason = null;
  }
}
