/*
 * Wires the seven views of the single-goods detail row into OrderSingleHolder. The constructor
 * looks up each id inside the source view, checks it against the expected class and stores it in
 * the holder field of the same name. unbind drops the target first and then nulls every field, so
 * the holder stops referring to the row's views.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class TeamOrderListViewHolder$TeamOrderSecondAdapter$OrderSingleHolder_ViewBinding implements Unbinder {
  private TeamOrderListViewHolder.TeamOrderSecondAdapter.OrderSingleHolder target;

  public TeamOrderListViewHolder$TeamOrderSecondAdapter$OrderSingleHolder_ViewBinding(
      TeamOrderListViewHolder.TeamOrderSecondAdapter.OrderSingleHolder target, View source) {
    this.target = target;

    // The class argument is the type the found view is checked against. If the layout has a view
    // of another type at this id, the lookup throws and the holder is never built.
    target.ivTeamOrderGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_team_order_goods_img, "field 'ivTeamOrderGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The spec container is expected to be a CanvasClipFrame, so the layout must use that widget
    // at cc_team_order_spec.
    target.ccTeamOrderSpec = Utils.findRequiredViewAsType(source, R.id.cc_team_order_spec, "field 'ccTeamOrderSpec'", CanvasClipFrame.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTeamOrderSpec = Utils.findRequiredViewAsType(source, R.id.tv_team_order_spec, "field 'tvTeamOrderSpec'", TextView.class);
    target.ccContainer = Utils.findRequiredViewAsType(source, R.id.cc_container, "field 'ccContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TeamOrderListViewHolder.TeamOrderSecondAdapter.OrderSingleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling fields means any later unbind hits the check above and
    // throws.
    this.target = null;

    // After this, the holder's view fields are null, and any code that touches them will fail.
    target.ivTeamOrderGoodsImg = null;
    target.tvGoodsName = null;
    target.ccTeamOrderSpec = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvTeamOrderSpec = null;
    target.ccContainer = null;
  }
}
