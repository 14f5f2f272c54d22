/*
 * Wires the image and goods-count label of a SearchOrderMultipleGoodsViewHolder, the compact tile
 * used when a brand block lists several goods, and clears both in unbind(). Only these two ids
 * need to exist in the layout; a missing one throws during construction.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderViewHolder$SearchShopListAdapter$SearchShopListViewHolder$SearchOrderMultipleGoodsViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder.SearchOrderMultipleGoodsViewHolder target;

  public SearchOrderListViewHolder$OrderViewHolder$SearchShopListAdapter$SearchShopListViewHolder$SearchOrderMultipleGoodsViewHolder_ViewBinding(SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder.SearchOrderMultipleGoodsViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name, if iv_img is absent or is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder.SearchOrderMultipleGoodsViewHolder target = this.target;
    // A second unbind throws; after the first, the binding keeps no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsCount = null;
  }
}
