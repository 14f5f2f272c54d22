/*
 * Binds the eleven views of a team-order card, including the nested goods list and the delivery
 * frame, into an OrderTeamViewHolder, and nulls them all in unbind(). The constructor does all the
 * lookups at once, so the holder's fields are filled before its setData can run. unbind() may be
 * called once, and afterwards the binding holds no reference to the holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderTeamViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderTeamViewHolder target;

  public SearchOrderListViewHolder$OrderTeamViewHolder_ViewBinding(SearchOrderListViewHolder.OrderTeamViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message; the lookups run in field order, so the first bad one stops the rest.
    target.tvTeamOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_team_order_num, "field 'tvTeamOrderNum'", TextView.class);
    target.tvTeamOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_team_order_status, "field 'tvTeamOrderStatus'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTeamOrderPrices = Utils.findRequiredViewAsType(source, R.id.tv_team_order_prices, "field 'tvTeamOrderPrices'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'tvTotalCommission'", TextView.class);
    target.ccDelivery = Utils.findRequiredViewAsType(source, R.id.cc_delivery, "field 'ccDelivery'", CanvasClipFrame.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderTeamViewHolder target = this.target;
    // A repeated unbind throws instead of silently clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to its views.
    target.tvTeamOrderNum = null;
    target.tvTeamOrderStatus = null;
    target.rvGoods = null;
    target.tvTeamOrderPrices = null;
    target.tvPayTime = null;
    target.tvReceivePeople = null;
    target.tvReceivePhone = null;
    target.tvBuyerName = null;
    target.tvTotalCommission = null;
    target.ccDelivery = null;
    target.tvLevel = null;
  }
}
