/*
 * Attaches and releases the view fields of OtherOrderListViewHolder. The constructor looks up each
 * view by id in the row view and stores it in the matching package-visible holder field. unbind
 * drops the holder reference and nulls those fields. The constructor must run before setData, and
 * unbind may run only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class OtherOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind and is null afterwards, which is what makes a second unbind
   * fail.
   */
  private OtherOrderListViewHolder target;

  public OtherOrderListViewHolder_ViewBinding(OtherOrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view is not of the given class, and it uses the quoted field name in the message. A
    // layout without one of these ids therefore fails here, when the holder is created, rather
    // than later in setData.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
    target.ccGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.cc_goods_specs, "field 'ccGoodsSpecs'", CanvasClipFrame.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llPrice1 = Utils.findRequiredViewAsType(source, R.id.ll_price1, "field 'llPrice1'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'llPrice2'", LinearLayout.class);
    target.tvEstimatedProfit = Utils.findRequiredViewAsType(source, R.id.tv_estimated_profit, "field 'tvEstimatedProfit'", PriceView.class);
    target.tvEstimatedRevenueTxt = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_txt, "field 'tvEstimatedRevenueTxt'", TextView.class);
    target.ccGoodsNewFreeTag = Utils.findRequiredViewAsType(source, R.id.cc_goods_new_free_tag, "field 'ccGoodsNewFreeTag'", CanvasClipFrame.class);
    target.ccGoodsInfo = Utils.findRequiredViewAsType(source, R.id.cc_goods_info, "field 'ccGoodsInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be nulled before the views are
    // released through the local.
    OtherOrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivGoodsPic = null;
    target.tvGoodsName = null;
    target.tvGoodsSpecs = null;
    target.ccGoodsSpecs = null;
    target.tvCreateTime = null;
    target.llPrice1 = null;
    target.llPrice2 = null;
    target.tvEstimatedProfit = null;
    target.tvEstimatedRevenueTxt = null;
    target.ccGoodsNewFreeTag = null;
    target.ccGoodsInfo = null;
  }
}
