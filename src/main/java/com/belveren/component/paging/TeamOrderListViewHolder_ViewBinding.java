/*
 * Wires the eleven views of a team order row into TeamOrderListViewHolder. The constructor finds
 * each id inside the source view, checks the view's class and assigns it to the holder field of
 * the same name. The order of assignments does not matter, since each lookup is independent.
 * unbind clears the target and then nulls every field; calling it twice throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class TeamOrderListViewHolder_ViewBinding implements Unbinder {
  private TeamOrderListViewHolder target;

  public TeamOrderListViewHolder_ViewBinding(TeamOrderListViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout lacks this id or holds a view of another type there, so the
    // layout must contain all eleven ids.
    target.tvTeamOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_team_order_num, "field 'tvTeamOrderNum'", TextView.class);
    target.tvTeamOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_team_order_status, "field 'tvTeamOrderStatus'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTeamOrderPrices = Utils.findRequiredViewAsType(source, R.id.tv_team_order_prices, "field 'tvTeamOrderPrices'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvReceivePeople = Utils.findRequiredViewAsType(source, R.id.tv_receive_people, "field 'tvReceivePeople'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TextView.class);
    target.tvTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'tvTotalCommission'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The delivery button must be a CanvasClipFrame in the layout for this cast check to pass.
    target.ccDelivery = Utils.findRequiredViewAsType(source, R.id.cc_delivery, "field 'ccDelivery'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    TeamOrderListViewHolder target = this.target;
    // Protects against a second unbind by throwing instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referring to the row's views. Any later setData on
    // this holder will then fail on the first view it touches.
    target.tvTeamOrderNum = null;
    target.tvTeamOrderStatus = null;
    target.rvGoods = null;
    target.tvTeamOrderPrices = null;
    target.tvPayTime = null;
    target.tvReceivePeople = null;
    target.tvReceivePhone = null;
    target.tvBuyerName = null;
    target.tvTotalCommission = null;
    target.tvLevel = null;
    target.ccDelivery = null;
  }
}
