/*
 * Connects a brand block's name label, logo image and inner goods list to a
 * SearchShopListViewHolder, and releases them in unbind(). The holder's setData relies on these
 * three fields being set here before any data is bound.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderViewHolder$SearchShopListAdapter$SearchShopListViewHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder target;

  public SearchOrderListViewHolder$OrderViewHolder$SearchShopListAdapter$SearchShopListViewHolder_ViewBinding(SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder target,
      View source) {
    this.target = target;

    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    // The recyclerView id must hold a RecyclerView; any other view class makes this lookup throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderViewHolder.SearchShopListAdapter.SearchShopListViewHolder target = this.target;
    // unbind() works once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mIvLogo = null;
    target.mRecyclerView = null;
  }
}
