/*
 * Connects a list row's layout to its holder. The constructor looks up each child view of the row
 * by id and stores it, cast to the expected widget type, in the holder's matching field. unbind
 * later nulls those same fields, so the two must run in that order. unbind works only once: it
 * clears the stored holder and throws on a second call.
 */
package com.belveren.component.biz.goods.douquan.list;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.module_base.wegit.RoundImageView;

public class DouQuanListViewHolder_ViewBinding implements Unbinder {
  private DouQuanListViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view of another type under that id, fails here
   * with the quoted field name in the message, so the layout and the holder's field types must
   * stay in step.
   */
  public DouQuanListViewHolder_ViewBinding(DouQuanListViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundImageView.class);
    target.tvDouQuanViewerDesc = Utils.findRequiredViewAsType(source, R.id.tv_dou_quan_viewer_desc, "field 'tvDouQuanViewerDesc'", DrawableTextView.class);
    target.ivDouQuanGif = Utils.findRequiredViewAsType(source, R.id.iv_dou_quan_gif, "field 'ivDouQuanGif'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", AppCompatTextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", AppCompatTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", AppCompatTextView.class);
    target.tvUserCommission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tvUserCommission'", AppCompatTextView.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tvSalesNum'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'tvLinePrice'", AppCompatTextView.class);
    target.btnMultiple = Utils.findRequiredViewAsType(source, R.id.btn_multiple, "field 'btnMultiple'", AppCompatTextView.class);
    // The divider is kept as a plain View, so unlike the other fields it is not cast to a narrower
    // type.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DouQuanListViewHolder target = this.target;
    // The holder reference doubles as the bound flag. Clearing it before the fields means a
    // repeated call fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvDouQuanViewerDesc = null;
    target.ivDouQuanGif = null;
    target.tvGoodsName = null;
    target.tvCoupon = null;
    target.tvDiscount = null;
    target.tvUserCommission = null;
    target.tvSalesNum = null;
    target.tvPrice = null;
    target.tvLinePrice = null;
    target.btnMultiple = null;
    target.viewDivider = null;
    target.parent = null;
  }
}
