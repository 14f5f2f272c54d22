/*
 * Attaches and releases the view fields of OtherTeamOrderListViewHolder. The constructor resolves
 * each view by id from the row view into the holder's fields. unbind clears the holder reference
 * and every field. Binding must happen before setData, and unbind can run only once per instance.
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

public class OtherTeamOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private OtherTeamOrderListViewHolder target;

  public OtherTeamOrderListViewHolder_ViewBinding(OtherTeamOrderListViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is of another class, naming the
    // field from the quoted string. A layout lacking any of these ids fails when the holder is
    // created.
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
    target.ccGoodsInfo = Utils.findRequiredViewAsType(source, R.id.cc_goods_info, "field 'ccGoodsInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OtherTeamOrderListViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer points at the row's views.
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
    target.ccGoodsInfo = null;
  }
}
