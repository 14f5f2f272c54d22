/*
 * Wires the thirteen views of an OtherOrderViewHolder card into the holder's fields and nulls them
 * in unbind(). Besides the goods and status views it also binds the revenue label text view and
 * the ccGoodsNewFreeTag frame, both of which the holder's setData writes to. The binding keeps the
 * holder in its only field until unbind() runs, and it can be unbound once.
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

public class SearchOrderListViewHolder$OtherOrderViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OtherOrderViewHolder target;

  public SearchOrderListViewHolder$OtherOrderViewHolder_ViewBinding(SearchOrderListViewHolder.OtherOrderViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
    target.ccGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.cc_goods_specs, "field 'ccGoodsSpecs'", CanvasClipFrame.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // Only the divider lookup skips the class check, because its field is typed View; a missing id
    // still throws.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.llPrice1 = Utils.findRequiredViewAsType(source, R.id.ll_price1, "field 'llPrice1'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'llPrice2'", LinearLayout.class);
    // The field keeps the layout id's snake_case name, so the quoted name in any error message is
    // the same string as the id.
    target.tv_estimated_revenue_txt = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_txt, "field 'tv_estimated_revenue_txt'", TextView.class);
    target.tvEstimatedProfit = Utils.findRequiredViewAsType(source, R.id.tv_estimated_profit, "field 'tvEstimatedProfit'", PriceView.class);
    target.ccGoodsNewFreeTag = Utils.findRequiredViewAsType(source, R.id.cc_goods_new_free_tag, "field 'ccGoodsNewFreeTag'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OtherOrderViewHolder target = this.target;
    // Throws on a repeated call; the target is read into a local first so that the field can be
    // nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirteen fields that the constructor set.
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSpecs = null;
    target.ccGoodsSpecs = null;
    target.tvCreateTime = null;
    target.viewDivider = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.tv_estimated_revenue_txt = null;
    target.tvEstimatedProfit = null;
    target.ccGoodsNewFreeTag = null;
  }
}
