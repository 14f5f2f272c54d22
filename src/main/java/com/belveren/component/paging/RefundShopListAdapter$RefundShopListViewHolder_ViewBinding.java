/*
 * Looks up the brand name text, logo image and nested goods list in a shop-row item view by
 * resource ID and stores them in the matching fields of a RefundShopListViewHolder. unbind later
 * sets those fields back to null.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RefundShopListAdapter$RefundShopListViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It is kept only until unbind, and null here means
   * the bindings are already cleared.
   */
  private RefundShopListAdapter.RefundShopListViewHolder target;

  public RefundShopListAdapter$RefundShopListViewHolder_ViewBinding(
      RefundShopListAdapter.RefundShopListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the view or the view has another type. The
    // field name is put in the error message.
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundShopListAdapter.RefundShopListViewHolder target = this.target;
    // A second unbind call throws because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mIvLogo = null;
    target.mRecyclerView = null;
  }
}
