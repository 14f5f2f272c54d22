/*
 * Copies the six row views of a product-list row into the view holder, looking each one up by id
 * in the row view and checking its type. unbind later sets those fields back to null and forgets
 * the holder.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class LiveRoomProductsDialog$Builder$LiveRoomProductsAdapter$LiveRoomProductsViewHolder_ViewBinding implements Unbinder {
  private LiveRoomProductsDialog.Builder.LiveRoomProductsAdapter.LiveRoomProductsViewHolder target;

  public LiveRoomProductsDialog$Builder$LiveRoomProductsAdapter$LiveRoomProductsViewHolder_ViewBinding(LiveRoomProductsDialog.Builder.LiveRoomProductsAdapter.LiveRoomProductsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different class. The quoted field name appears in that error, so the layout must keep these
    // ids and view types.
    target.ivLiveRoomProduct = Utils.findRequiredViewAsType(source, R.id.iv_live_room_product, "field 'ivLiveRoomProduct'", ImageView.class);
    target.tvLiveRoomProductName = Utils.findRequiredViewAsType(source, R.id.tv_live_room_product_name, "field 'tvLiveRoomProductName'", TextView.class);
    target.tvLiveRoomProductPrices = Utils.findRequiredViewAsType(source, R.id.tv_live_room_product_prices, "field 'tvLiveRoomProductPrices'", PriceView.class);
    target.tvRecommendDesc = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'tvRecommendDesc'", TextView.class);
    target.ccRecommendDesc = Utils.findRequiredViewAsType(source, R.id.cc_recommend_desc, "field 'ccRecommendDesc'", CanvasClipFrame.class);
    target.ccRecommended = Utils.findRequiredViewAsType(source, R.id.cc_recommended, "field 'ccRecommended'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    LiveRoomProductsDialog.Builder.LiveRoomProductsAdapter.LiveRoomProductsViewHolder target = this.target;
    // The target is cleared just below, so a second unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveRoomProduct = null;
    target.tvLiveRoomProductName = null;
    target.tvLiveRoomProductPrices = null;
    target.tvRecommendDesc = null;
    target.ccRecommendDesc = null;
    target.ccRecommended = null;
  }
}
