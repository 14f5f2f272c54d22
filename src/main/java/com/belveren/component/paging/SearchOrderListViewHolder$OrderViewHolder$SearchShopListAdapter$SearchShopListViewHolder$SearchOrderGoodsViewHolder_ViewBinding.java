/*
 * Fills the six view fields of a SearchOrderGoodsViewHolder, the full goods row inside a brand
 * block, from the item view, and clears them in unbind(). Construction and unbind() are the only
 * two steps; calling unbind() on an already cleared binding throws IllegalStateException.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderViewHolder$SearchShopListAdapter$SearchShopListViewHolder$SearchOrderGoodsViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder.SearchOrderGoodsViewHolder target;

  public SearchOrderListViewHolder$OrderViewHolder$SearchShopListAdapter$SearchShopListViewHolder$SearchOrderGoodsViewHolder_ViewBinding(SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder.SearchOrderGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view class, so the inflated layout
    // must carry all six ids.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'tvSpe'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder.SearchOrderGoodsViewHolder target = this.target;
    // Reading the target into a local first lets the method null the field before it clears the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvHurry = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvSpe = null;
  }
}
