/*
 * Wires the product card's views to SpeechCircleSecGoodsInfoViewHolder and sends three kinds of
 * tap into its onViewClicked. Plain fields are found by id and cast to their declared type. The
 * share and copy views are stored on the holder and also given a click listener, while
 * cc_container only gets a listener. The three view fields keep the clickable views so unbind can
 * detach their listeners after clearing the holder's fields.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class SpeechCircleSecGoodsInfoViewHolder_ViewBinding implements Unbinder {
  private SpeechCircleSecGoodsInfoViewHolder target;

  /**
   * Holds the cc_container view so unbind can remove its listener.
   */
  private View view2131296592;

  /**
   * Holds the copy button so unbind can remove its listener.
   */
  private View view2131298401;

  /**
   * Holds the share button so unbind can remove its listener.
   */
  private View view2131298925;

  public SpeechCircleSecGoodsInfoViewHolder_ViewBinding(
      final SpeechCircleSecGoodsInfoViewHolder target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", PriceView.class);
    target.tvCouponPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_desc, "field 'tvCouponPriceDesc'", TextView.class);
    target.tvEstimatedRevenue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_prices, "field 'tvEstimatedRevenue'", PriceView.class);
    target.tvEstimatedRevenueDesc = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_desc, "field 'tvEstimatedRevenueDesc'", TextView.class);
    target.ccShareCopy = Utils.findRequiredViewAsType(source, R.id.cc_share_copy, "field 'ccShareCopy'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_and_earn, "field 'tvShareAndEarn' and method 'onViewClicked'");
    target.tvShareAndEarn = Utils.castView(view, R.id.tv_share_and_earn, "field 'tvShareAndEarn'", TextView.class);
    view2131298925 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before passing the view on, and
    // onViewClicked then picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'tvCopyLink' and method 'onViewClicked'");
    target.tvCopyLink = Utils.castView(view, R.id.tv_copy_link, "field 'tvCopyLink'", TextView.class);
    view2131298401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ccSaleOut = Utils.findRequiredView(source, R.id.cc_sale_out, "field 'ccSaleOut'");
    // cc_container has no holder field; it is looked up only to attach the click hook.
    view = Utils.findRequiredView(source, R.id.cc_container, "method 'onViewClicked'");
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeechCircleSecGoodsInfoViewHolder target = this.target;
    // A second unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvCouponPrice = null;
    target.tvCouponPriceDesc = null;
    target.tvEstimatedRevenue = null;
    target.tvEstimatedRevenueDesc = null;
    target.ccShareCopy = null;
    target.tvShareAndEarn = null;
    target.tvCopyLink = null;
    target.ccSaleOut = null;

    // Each listener refers to the holder, so removing it cuts the link from these views back to
    // the holder.
    view2131298925.setOnClickListener(null);
    view2131298925 = null;
    view2131298401.setOnClickListener(null);
    view2131298401 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
  }
}
