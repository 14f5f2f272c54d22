/*
 * Wires the views of a share-poster dialog builder by id into its fields and routes clicks on the
 * container and poster views to the builder's onViewClicked. unbind later drops every reference it
 * set. Each lookup fails with an exception naming the field when the view is missing or of the
 * wrong type, so the layout must hold all twelve bound ids plus layout_poster.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public final class SharePosterDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call sees null and throws instead of clearing the fields
   * twice.
   */
  private SharePosterDialog.Builder target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View llContainerView;

  private View layoutPosterView;

  public SharePosterDialog$Builder_ViewBinding(SharePosterDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_shop_prices, "field 'tvShopPrices'", PriceView.class);
    target.tvMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_market_prices, "field 'tvMarketPrices'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = view;
    llContainerView = view;
    // The debouncing listener drops a click that arrives while another click from the same frame
    // is still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // layout_poster has no field on the builder, only a click listener, so it is looked up with
    // findRequiredView alone and kept in layoutPosterView.
    view = Utils.findRequiredView(source, R.id.layout_poster, "method 'onViewClicked'");
    layoutPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SharePosterDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvShareDesc = null;
    target.ivGoodsImg = null;
    target.ivQrCode = null;
    target.tvGoodsName = null;
    target.tvShopPrices = null;
    target.tvMarketPrices = null;
    target.tvInviteCode = null;
    target.tvCancel = null;
    target.llContainer = null;
    target.cardView = null;
    target.tvTag = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back at the builder.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    layoutPosterView.setOnClickListener(null);
    layoutPosterView = null;
  }
}
