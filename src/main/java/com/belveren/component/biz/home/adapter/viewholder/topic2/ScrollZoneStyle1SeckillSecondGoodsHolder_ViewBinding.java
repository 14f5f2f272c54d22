/*
 * Attaches the seckill holder's view fields to views inside an item view and releases them again.
 * ButterKnife.bind in the holder's constructor builds this object with the holder and its item
 * view. The constructor stores each found view on the holder, so all eleven fields are set once it
 * returns. unbind clears the same fields and may run only once.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle1SeckillSecondGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to detect a second call.
   */
  private ScrollZoneStyle1SeckillSecondGoodsHolder target;

  /**
   * Each lookup throws IllegalStateException, quoting the given field text, when the id is missing
   * from source or the view is not of the given class. A wrong layout therefore fails while the
   * holder is built rather than later in setData.
   */
  public ScrollZoneStyle1SeckillSecondGoodsHolder_ViewBinding(
      ScrollZoneStyle1SeckillSecondGoodsHolder target, View source) {
    this.target = target;

    target.ivSecondScroll1Img = Utils.findRequiredViewAsType(source, R.id.iv_second_scroll_1_img, "field 'ivSecondScroll1Img'", AppCompatImageView.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.tvSecondScroll1BuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_buyers_count, "field 'tvSecondScroll1BuyersCount'", AppCompatTextView.class);
    // Looked up as CanvasClipLine here, so the layout view for this id must be that class.
    target.rlSecondScroll1BuyersCount = Utils.findRequiredViewAsType(source, R.id.rl_second_scroll_1_buyers_count, "field 'rlSecondScroll1BuyersCount'", CanvasClipLine.class);
    target.tvSecondScroll1GoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_name, "field 'tvSecondScroll1GoodsName'", AppCompatTextView.class);
    target.tvSecondScroll1GoodsShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_shop_prices, "field 'tvSecondScroll1GoodsShopPrices'", PriceView.class);
    target.tvAfterTaxLeave = Utils.findRequiredViewAsType(source, R.id.tv_after_tax_leave, "field 'tvAfterTaxLeave'", PriceView.class);
    target.ccScrollStyle1 = Utils.findRequiredViewAsType(source, R.id.cc_scroll_style_1, "field 'ccScrollStyle1'", CanvasClipConst.class);
    target.ccAfterTaxLeave = Utils.findRequiredViewAsType(source, R.id.cc_after_tax_leave, "field 'ccAfterTaxLeave'", CanvasClipFrame.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_Profit, "field 'tvProfit'", TextView.class);
    target.ccProfit = Utils.findRequiredViewAsType(source, R.id.cc_Profit, "field 'ccProfit'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    ScrollZoneStyle1SeckillSecondGoodsHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its views; a later setData on this holder would fail with
    // NullPointerException.
    target.ivSecondScroll1Img = null;
    target.pileGroupBuyJoin = null;
    target.tvSecondScroll1BuyersCount = null;
    target.rlSecondScroll1BuyersCount = null;
    target.tvSecondScroll1GoodsName = null;
    target.tvSecondScroll1GoodsShopPrices = null;
    target.tvAfterTaxLeave = null;
    target.ccScrollStyle1 = null;
    target.ccAfterTaxLeave = null;
    target.tvProfit = null;
    target.ccProfit = null;
  }
}
