/*
 * Connects the shop-group holder to its layout. The constructor finds five required views by id,
 * including the nested goods list. unbind drops the holder's references to them.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderDetailShopListViewHolder_ViewBinding implements Unbinder {
  private OrderDetailShopListViewHolder target;

  public OrderDetailShopListViewHolder_ViewBinding(OrderDetailShopListViewHolder target,
      View source) {
    this.target = target;

    // The holder's constructor reads mIvShop right after binding, so this lookup must succeed. A
    // missing id throws an exception that names the field.
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    target.mIvBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mIvBrandLogo'", ImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mLlShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailShopListViewHolder target = this.target;
    // Clearing the target before nulling the fields makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShop = null;
    target.mIvBrandLogo = null;
    target.mTvBrandName = null;
    // The shop container field is nulled like the others, even though the shown holder never reads
    // it.
    target.mLlShop = null;
    target.mRecyclerView = null;
  }
}
