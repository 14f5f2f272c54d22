/*
 * Attaches the regular goods holder's nine view fields to views inside an item view and clears
 * them on release. ButterKnife.bind in the holder's constructor creates this object. Each lookup
 * throws IllegalStateException, quoting the given field text, when the id is absent or the view
 * has another class. unbind nulls the same fields and throws if called a second time.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipConst;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle1SecondGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as already released.
   */
  private ScrollZoneStyle1SecondGoodsHolder target;

  public ScrollZoneStyle1SecondGoodsHolder_ViewBinding(
      ScrollZoneStyle1SecondGoodsHolder target, View source) {
    this.target = target;

    target.ivSecondScroll1Img = Utils.findRequiredViewAsType(source, R.id.iv_second_scroll_1_img, "field 'ivSecondScroll1Img'", AppCompatImageView.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.tvSecondScroll1BuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_buyers_count, "field 'tvSecondScroll1BuyersCount'", AppCompatTextView.class);
    // Only presence is checked here, with no class cast, which matches the plain View field type.
    target.rlSecondScroll1BuyersCount = Utils.findRequiredView(source, R.id.rl_second_scroll_1_buyers_count, "field 'rlSecondScroll1BuyersCount'");
    target.tvSecondScroll1GoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_name, "field 'tvSecondScroll1GoodsName'", AppCompatTextView.class);
    target.tvSecondScroll1GoodsShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_shop_prices, "field 'tvSecondScroll1GoodsShopPrices'", PriceView.class);
    target.tvSecondScroll1GoodsMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_market_prices, "field 'tvSecondScroll1GoodsMarketPrices'", PriceView.class);
    target.ivSecondScrollZoneStyle1ImgCart = Utils.findRequiredViewAsType(source, R.id.iv_second_scroll_zone_style_1_img_cart, "field 'ivSecondScrollZoneStyle1ImgCart'", AppCompatImageView.class);
    target.ccScrollStyle1 = Utils.findRequiredViewAsType(source, R.id.cc_scroll_style_1, "field 'ccScrollStyle1'", CanvasClipConst.class);
  }

  @Override
  public void unbind() {
    ScrollZoneStyle1SecondGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    // With these fields null, setData on this holder would fail with NullPointerException.
    target.ivSecondScroll1Img = null;
    target.pileGroupBuyJoin = null;
    target.tvSecondScroll1BuyersCount = null;
    target.rlSecondScroll1BuyersCount = null;
    target.tvSecondScroll1GoodsName = null;
    target.tvSecondScroll1GoodsShopPrices = null;
    target.tvSecondScroll1GoodsMarketPrices = null;
    target.ivSecondScrollZoneStyle1ImgCart = null;
    target.ccScrollStyle1 = null;
  }
}
