/*
 * Binds the eleven views of an OtherOrderTeamViewHolder card and nulls them again in unbind().
 * Among them are a plain divider View, two price rows and a PriceView for the profit. The lookups
 * run once, in the constructor, before the holder's setData can use the fields.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class SearchOrderListViewHolder$OtherOrderTeamViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OtherOrderTeamViewHolder target;

  public SearchOrderListViewHolder$OtherOrderTeamViewHolder_ViewBinding(SearchOrderListViewHolder.OtherOrderTeamViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The divider is looked up without a class check because its field is a plain View; it still
    // throws if the id is missing.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.llPrice1 = Utils.findRequiredViewAsType(source, R.id.ll_price1, "field 'llPrice1'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'llPrice2'", LinearLayout.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
    target.ccGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.cc_goods_specs, "field 'ccGoodsSpecs'", CanvasClipFrame.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // This field needs the custom PriceView class rather than a TextView; a layout that puts a
    // TextView under this id makes the lookup throw.
    target.tvEstimatedProfit = Utils.findRequiredViewAsType(source, R.id.tv_estimated_profit, "field 'tvEstimatedProfit'", PriceView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OtherOrderTeamViewHolder target = this.target;
    // A second unbind call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the two lists must be changed
    // together.
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.viewDivider = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSpecs = null;
    target.ccGoodsSpecs = null;
    target.tvCreateTime = null;
    target.tvEstimatedProfit = null;
  }
}
