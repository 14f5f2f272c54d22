/*
 * Looks up the six views of a single-goods team-order row in the given item view and assigns them
 * to an OrderSingleHolder's fields, and unbind() drops those references again. The target is kept
 * only so that unbind() knows which holder to clear.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderSecondAdapter$OrderSingleHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderSecondAdapter.OrderSingleHolder target;

  public SearchOrderListViewHolder$OrderSecondAdapter$OrderSingleHolder_ViewBinding(SearchOrderListViewHolder.OrderSecondAdapter.OrderSingleHolder target,
      View source) {
    this.target = target;

    // Each call throws if the layout lacks the id or the view is not of the stated class, so the
    // inflated layout must contain all six ids.
    target.ivTeamOrderGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_team_order_goods_img, "field 'ivTeamOrderGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ccTeamOrderSpec = Utils.findRequiredViewAsType(source, R.id.cc_team_order_spec, "field 'ccTeamOrderSpec'", CanvasClipFrame.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTeamOrderSpec = Utils.findRequiredViewAsType(source, R.id.tv_team_order_spec, "field 'tvTeamOrderSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderSecondAdapter.OrderSingleHolder target = this.target;
    // Guards against a second unbind; the target field is the only state, and it is nulled before
    // the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeamOrderGoodsImg = null;
    target.tvGoodsName = null;
    target.ccTeamOrderSpec = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvTeamOrderSpec = null;
  }
}
