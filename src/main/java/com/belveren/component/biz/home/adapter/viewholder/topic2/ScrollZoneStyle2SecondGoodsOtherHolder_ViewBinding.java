/*
 * Connects ScrollZoneStyle2SecondGoodsOtherHolder to its item layout. The constructor finds each
 * of the eleven views by id under source and stores it in the matching holder field, cast to the
 * declared widget type. unbind later nulls the same eleven fields. The cast types here must agree
 * with both the holder's field types and the layout, for example PriceView for tv_prices and
 * ConstraintLayout for the container, or the lookup fails at bind time.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle2SecondGoodsOtherHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ScrollZoneStyle2SecondGoodsOtherHolder target;

  @UiThread
  public ScrollZoneStyle2SecondGoodsOtherHolder_ViewBinding(
      ScrollZoneStyle2SecondGoodsOtherHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field text, if the id is missing from source or
    // the found view is not of the given class.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.ccGoodsImg = Utils.findRequiredViewAsType(source, R.id.cc_goods_img, "field 'ccGoodsImg'", CanvasClipFrame.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tvPrices'", PriceView.class);
    target.tvAfterTaxLeave = Utils.findRequiredViewAsType(source, R.id.tv_after_tax_leave, "field 'tvAfterTaxLeave'", PriceView.class);
    target.ccAfterTaxLeave = Utils.findRequiredViewAsType(source, R.id.cc_after_tax_leave, "field 'ccAfterTaxLeave'", CanvasClipFrame.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_Profit, "field 'tvProfit'", TextView.class);
    target.ccProfit = Utils.findRequiredViewAsType(source, R.id.cc_Profit, "field 'ccProfit'", CanvasClipFrame.class);
    // Looked up as ConstraintLayout; the holder's setData casts this view's params to
    // MarginLayoutParams to set its left margin.
    target.llSeccondSpecialGoodContainer = Utils.findRequiredViewAsType(source, R.id.ll_seccond_special_good_container, "field 'llSeccondSpecialGoodContainer'", ConstraintLayout.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.tvSecondScroll1BuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_buyers_count, "field 'tvSecondScroll1BuyersCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollZoneStyle2SecondGoodsOtherHolder target = this.target;
    // Guards against unbinding twice; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps its views alive. A setData call made
    // after this would reach null views.
    target.ivGoodsImg = null;
    target.ccGoodsImg = null;
    target.tvGoodsName = null;
    target.tvPrices = null;
    target.tvAfterTaxLeave = null;
    target.ccAfterTaxLeave = null;
    target.tvProfit = null;
    target.ccProfit = null;
    target.llSeccondSpecialGoodContainer = null;
    target.pileGroupBuyJoin = null;
    target.tvSecondScroll1BuyersCount = null;
  }
}
