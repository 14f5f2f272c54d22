/*
 * Connects the three view fields of a recommended-goods row holder to views in its item layout and
 * clears them again on unbind. The constructor runs once per holder. unbind may run only once
 * after that, because a second call finds no target and throws.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class RecGoodsAdapter$RecGoodsViewHolder_ViewBinding implements Unbinder {
  private RecGoodsAdapter.RecGoodsViewHolder target;

  public RecGoodsAdapter$RecGoodsViewHolder_ViewBinding(RecGoodsAdapter.RecGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.ivLiveGoods = Utils.findRequiredViewAsType(source, R.id.iv_live_goods, "field 'ivLiveGoods'", ImageView.class);
    target.tvGoodsPrices = Utils.findRequiredViewAsType(source, R.id.tv_goods_prices, "field 'tvGoodsPrices'", PriceView.class);
    target.ccRecommendDesc = Utils.findRequiredViewAsType(source, R.id.cc_recommend_desc, "field 'ccRecommendDesc'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    RecGoodsAdapter.RecGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveGoods = null;
    target.tvGoodsPrices = null;
    target.ccRecommendDesc = null;
  }
}
