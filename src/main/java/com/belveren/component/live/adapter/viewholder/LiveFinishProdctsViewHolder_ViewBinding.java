/*
 * Connects the six views of a live-finished product row to their layout ids and later releases
 * them. The constructor sets each holder field from the item view. unbind clears all six and marks
 * the binding as used, so it may be called only once.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveFinishProdctsViewHolder_ViewBinding implements Unbinder {
  private LiveFinishProdctsViewHolder target;

  public LiveFinishProdctsViewHolder_ViewBinding(LiveFinishProdctsViewHolder target, View source) {
    this.target = target;

    target.ivLiveFinishProduct = Utils.findRequiredViewAsType(source, R.id.iv_live_finish_product, "field 'ivLiveFinishProduct'", ImageView.class);
    target.tvLiveFinishProductName = Utils.findRequiredViewAsType(source, R.id.tv_live_finish_product_name, "field 'tvLiveFinishProductName'", TextView.class);
    target.tvLiveFinishProductPrices = Utils.findRequiredViewAsType(source, R.id.tv_live_finish_product_prices, "field 'tvLiveFinishProductPrices'", TextView.class);
    target.tvLiveFinishGoodsSale = Utils.findRequiredViewAsType(source, R.id.tv_live_finish_goods_sale, "field 'tvLiveFinishGoodsSale'", TextView.class);
    // The divider is fetched as a plain View, so no type cast is checked for it.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.clLiveResult = Utils.findRequiredViewAsType(source, R.id.cl_live_result, "field 'clLiveResult'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LiveFinishProdctsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the null check instead
    // of touching the holder.
    this.target = null;

    target.ivLiveFinishProduct = null;
    target.tvLiveFinishProductName = null;
    target.tvLiveFinishProductPrices = null;
    target.tvLiveFinishGoodsSale = null;
    target.viewDivider = null;
    target.clLiveResult = null;
  }
}
