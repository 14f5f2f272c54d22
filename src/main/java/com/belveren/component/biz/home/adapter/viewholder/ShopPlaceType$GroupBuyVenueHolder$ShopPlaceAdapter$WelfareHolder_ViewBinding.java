/*
 * Binds the nested WelfareHolder from the group-buy venue list. It finds two text views, the
 * avatar PileLayout and two LinearLayout rows that receive icons. It makes the title view
 * clickable through a debouncing listener that calls the holder's onClick. unbind nulls the five
 * fields and removes that listener, and it throws if called twice.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;

public class ShopPlaceType$GroupBuyVenueHolder$ShopPlaceAdapter$WelfareHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.GroupBuyVenueHolder.ShopPlaceAdapter.WelfareHolder target;

  /**
   * The clickable title has no holder field, so this binding keeps the only reference it needs to
   * undo the listener.
   */
  private View viewLazyTitle;

  public ShopPlaceType$GroupBuyVenueHolder$ShopPlaceAdapter$WelfareHolder_ViewBinding(final ShopPlaceType.GroupBuyVenueHolder.ShopPlaceAdapter.WelfareHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_index_special_group_buy_title_item = Utils.findRequiredViewAsType(source, R.id.tv_index_special_group_buy_title_item, "field 'tv_index_special_group_buy_title_item'", TextView.class);
    target.tv_index_special_group_buy_desc_item = Utils.findRequiredViewAsType(source, R.id.tv_index_special_group_buy_desc_item, "field 'tv_index_special_group_buy_desc_item'", TextView.class);
    target.pile_group_buy_join = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pile_group_buy_join'", PileLayout.class);
    // The two icon rows are cast to LinearLayout; a layout using another view type under these ids
    // fails here.
    target.vg_icon1 = Utils.findRequiredViewAsType(source, R.id.vg_icon1, "field 'vg_icon1'", LinearLayout.class);
    target.vg_icon2 = Utils.findRequiredViewAsType(source, R.id.vg_icon2, "field 'vg_icon2'", LinearLayout.class);
    // Wired for clicks only, which is why the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.index_group_buy_lazy_title, "method 'onClick'");
    viewLazyTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPlaceType.GroupBuyVenueHolder.ShopPlaceAdapter.WelfareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index_special_group_buy_title_item = null;
    target.tv_index_special_group_buy_desc_item = null;
    target.pile_group_buy_join = null;
    target.vg_icon1 = null;
    target.vg_icon2 = null;

    viewLazyTitle.setOnClickListener(null);
    // After this the binding holds no views, and a later unbind throws before reaching here.
    viewLazyTitle = null;
  }
}
