/*
 * Binds the nested NormalHolder used by the group-buy venue list. It finds two text views, the
 * avatar PileLayout, the row that receives product tiles and the buyer-count view, and stores each
 * in the holder. The title view is bound only for clicks, forwarding taps to the holder's onClick
 * through a debouncing listener. unbind clears the five fields and detaches that listener.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;

public class ShopPlaceType$GroupBuyVenueHolder$ShopPlaceAdapter$NormalHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.GroupBuyVenueHolder.ShopPlaceAdapter.NormalHolder target;

  /**
   * This view has no matching holder field, so this reference is the only handle unbind has on it.
   */
  private View viewNormalTitle;

  public ShopPlaceType$GroupBuyVenueHolder$ShopPlaceAdapter$NormalHolder_ViewBinding(final ShopPlaceType.GroupBuyVenueHolder.ShopPlaceAdapter.NormalHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_index_special_group_buy_title_item = Utils.findRequiredViewAsType(source, R.id.tv_index_special_group_buy_title_item, "field 'tv_index_special_group_buy_title_item'", TextView.class);
    target.tv_index_special_group_buy_desc_item = Utils.findRequiredViewAsType(source, R.id.tv_index_special_group_buy_desc_item, "field 'tv_index_special_group_buy_desc_item'", TextView.class);
    target.pile_group_buy_join = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pile_group_buy_join'", PileLayout.class);
    target.vg_normal_image_item = Utils.findRequiredViewAsType(source, R.id.vg_normal_image_item, "field 'vg_normal_image_item'", LinearLayoutCompat.class);
    // Found as a plain View with no cast, so any view type with this id is accepted.
    target.rlBuyerCount = Utils.findRequiredView(source, R.id.rl_buyer_count, "field 'rlBuyerCount'");
    // The description mentions only the method, because the title view is wired for clicks but not
    // stored in the holder.
    view = Utils.findRequiredView(source, R.id.index_group_buy_normal_title, "method 'onClick'");
    viewNormalTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPlaceType.GroupBuyVenueHolder.ShopPlaceAdapter.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index_special_group_buy_title_item = null;
    target.tv_index_special_group_buy_desc_item = null;
    target.pile_group_buy_join = null;
    target.vg_normal_image_item = null;
    target.rlBuyerCount = null;

    // Removing the listener stops taps on a view that may outlive this binding from reaching the
    // released holder.
    viewNormalTitle.setOnClickListener(null);
    viewNormalTitle = null;
  }
}
