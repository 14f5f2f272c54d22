/*
 * Connects a MineLikeGoodsViewHolder to its row layout. The constructor looks up four views by id
 * inside source and stores them in the holder's fields. unbind drops the held target and sets
 * those fields back to null.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class MineLikeGoodsViewHolder_ViewBinding implements Unbinder {
  private MineLikeGoodsViewHolder target;

  public MineLikeGoodsViewHolder_ViewBinding(MineLikeGoodsViewHolder target, View source) {
    this.target = target;

    // The lookup stops with an exception if the id is missing from source or the view has another
    // class, so the layout and the holder must agree before setData ever runs.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_shop_prices, "field 'tvShopPrices'", PriceView.class);
    target.tvMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_market_prices, "field 'tvMarketPrices'", PriceView.class);
  }

  @Override
  public void unbind() {
    MineLikeGoodsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvShopPrices = null;
    target.tvMarketPrices = null;
  }
}
