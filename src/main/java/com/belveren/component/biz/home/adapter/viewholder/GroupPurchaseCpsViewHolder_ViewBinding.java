/*
 * Looks up each view of the group-purchase card under the given root, checks its type and stores
 * it on the holder. The card root also gets a debounced click listener that calls onViewClicked.
 * The binding keeps that root in a field so unbind can remove the listener after clearing every
 * holder field. unbind may run once; a second call throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class GroupPurchaseCpsViewHolder_ViewBinding implements Unbinder {
  private GroupPurchaseCpsViewHolder target;

  /**
   * Keeps the card root only so unbind can remove its click listener.
   */
  private View view7f0901e6;

  public GroupPurchaseCpsViewHolder_ViewBinding(final GroupPurchaseCpsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_shop_prices, "field 'tvShopPrices'", PriceView.class);
    target.tvMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_market_prices, "field 'tvMarketPrices'", PriceView.class);
    target.llPrices = Utils.findRequiredViewAsType(source, R.id.ll_prices, "field 'llPrices'", LinearLayout.class);
    target.tvGrabAtOnce = Utils.findRequiredViewAsType(source, R.id.tv_grab_at_once, "field 'tvGrabAtOnce'", TextView.class);
    target.ccGrabAtOnce = Utils.findRequiredViewAsType(source, R.id.cc_grab_at_once, "field 'ccGrabAtOnce'", CanvasClipFrame.class);
    // One lookup feeds both the field and the click listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.cl_grouppurchase, "field 'clGrouppurchase' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view is not a ConstraintLayout.
    target.clGrouppurchase = Utils.castView(view, R.id.cl_grouppurchase, "field 'clGrouppurchase'", ConstraintLayout.class);
    view7f0901e6 = view;
    // The debounced listener ignores repeat clicks until the main thread has handled the first, so
    // onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so this one coming after the listener setup changes nothing.
    target.tvUserCommission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tvUserCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupPurchaseCpsViewHolder target = this.target;
    // A null target means unbind already ran, and the listener field below is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvCouponPrice = null;
    target.tvSales = null;
    target.tvShopPrices = null;
    target.tvMarketPrices = null;
    target.llPrices = null;
    target.tvGrabAtOnce = null;
    target.ccGrabAtOnce = null;
    target.clGrouppurchase = null;
    target.tvUserCommission = null;

    // Removing the listener drops its captured reference to the holder.
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
  }
}
