/*
 * Assigns the sixteen views of a regular order card to an OrderViewHolder and clears them in
 * unbind(). These are the brand list, the status and amount labels and ten action buttons. The
 * holder's onClick switches on the ids of those same ten buttons, so the ids bound here and the
 * ids it tests must stay in step. A missing or mistyped view makes construction throw, naming the
 * field.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderViewHolder target;

  public SearchOrderListViewHolder$OrderViewHolder_ViewBinding(SearchOrderListViewHolder.OrderViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'tvShip'", TextView.class);
    // The field name and the id differ here, since the id ends in _prices and the field does not,
    // so renaming either side needs care.
    target.tvEstimatedRevenue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_prices, "field 'tvEstimatedRevenue'", TextView.class);
    target.tvEditAddress = Utils.findRequiredViewAsType(source, R.id.tv_edit_address, "field 'tvEditAddress'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvWl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'tvWl'", TextView.class);
    target.tvRe = Utils.findRequiredViewAsType(source, R.id.tv_re, "field 'tvRe'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderViewHolder target = this.target;
    // Calling unbind() twice throws; the target is nulled before the views, so the binding drops
    // its hold on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen fields, matching the constructor one for one, so both lists must be
    // edited together.
    target.mRecyclerView = null;
    target.tvStatus = null;
    target.tvGoodsNum = null;
    target.tvPrice = null;
    target.tvShip = null;
    target.tvEstimatedRevenue = null;
    target.tvEditAddress = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.tvWl = null;
    target.tvRe = null;
    target.tvRefund = null;
    target.tvTip = null;
    target.tvReceive = null;
    target.tvEvaluate = null;
    target.tvPay = null;
  }
}
