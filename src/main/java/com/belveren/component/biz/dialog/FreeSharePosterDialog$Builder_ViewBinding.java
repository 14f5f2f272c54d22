/*
 * Binds the poster dialog's views into a FreeSharePosterDialog.Builder and sends clicks on
 * ll_container and layout_poster to the builder's onViewClicked. The constructor looks up each
 * view in the inflated layout and throws if a required id is missing or has the wrong type. unbind
 * nulls the bound fields and removes both click listeners; a second call throws. layout_poster
 * gets only a click listener here and no target field, while cardView is stored as a plain View
 * with no cast.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public final class FreeSharePosterDialog$Builder_ViewBinding implements Unbinder {
  private FreeSharePosterDialog.Builder target;

  /**
   * Kept so unbind can remove the listener on ll_container.
   */
  private View llContainerView;

  /**
   * Builder has no field for layout_poster, so this reference is the only way unbind can reach it
   * to remove its listener.
   */
  private View layoutPosterView;

  @UiThread
  public FreeSharePosterDialog$Builder_ViewBinding(final FreeSharePosterDialog.Builder target,
      View source) {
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
    // Found once, stored into llContainer, and given the click listener, so the field and the
    // clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = view;
    llContainerView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an untyped View; setScale in the builder only needs its measurement, pivot, scale
    // and margin.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    // Bound for its click only; the builder finds this same view on its own through findViewById
    // as posterLayout.
    view = Utils.findRequiredView(source, R.id.layout_poster, "method 'onViewClicked'");
    layoutPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeSharePosterDialog.Builder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting on a builder that may
    // have been bound again.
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

    // Listeners are removed as well, since the anonymous listeners hold the builder through the
    // views.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    layoutPosterView.setOnClickListener(null);
    layoutPosterView = null;
  }
}
