/*
 * Looks up each view of SearchGoodsListHolder by ID in the given root view and assigns it to the
 * matching holder field, then clears those fields again on unbind. ButterKnife.bind finds this
 * class from the holder's class name, so the class name and field names must stay in step with the
 * holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchGoodsListHolder_ViewBinding implements Unbinder {
  private SearchGoodsListHolder target;

  public SearchGoodsListHolder_ViewBinding(SearchGoodsListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type, and the
    // quoted field name appears in that message.
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mIvGoods'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'mTvLinePrice'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'mTvDis'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.tv_user_commission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tv_user_commission'", TextView.class);
    target.mItem = Utils.findRequiredView(source, R.id.item, "field 'mItem'");
  }

  @Override
  public void unbind() {
    SearchGoodsListHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views.
    target.mIvGoods = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvLinePrice = null;
    target.mTvSales = null;
    target.mTvDis = null;
    target.ll_coupon = null;
    target.tv_coupon_price = null;
    target.tv_user_commission = null;
    target.mItem = null;
  }
}
