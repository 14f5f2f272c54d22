/*
 * Binds GroupBuyVenueHolder. The constructor finds the nested RecyclerView, the top image, the
 * clipping frame and three view groups by id and casts each to its field type. No listeners are
 * attached, so unbind only nulls the six fields after guarding against a second call. Required
 * lookups throw with the field name when an id is absent or has the wrong type.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class ShopPlaceType$GroupBuyVenueHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.GroupBuyVenueHolder target;

  public ShopPlaceType$GroupBuyVenueHolder_ViewBinding(ShopPlaceType.GroupBuyVenueHolder target, View source) {
    this.target = target;

    // The layout id differs from the field name, so renaming either one means updating this
    // lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_index_spec_group_buy_content, "field 'recyclerView'", RecyclerView.class);
    target.iv_index_spec_top = Utils.findRequiredViewAsType(source, R.id.iv_index_spec_top, "field 'iv_index_spec_top'", ImageView.class);
    // A CanvasClipFrame cast; the layout must declare that exact widget under this id.
    target.rl_inner_container = Utils.findRequiredViewAsType(source, R.id.rl_inner_container, "field 'rl_inner_container'", CanvasClipFrame.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.rl_top2 = Utils.findRequiredViewAsType(source, R.id.rl_top2, "field 'rl_top2'", ViewGroup.class);
    target.vg_bg = Utils.findRequiredViewAsType(source, R.id.vg_bg, "field 'vg_bg'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.GroupBuyVenueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were assigned above.
    target.recyclerView = null;
    target.iv_index_spec_top = null;
    target.rl_inner_container = null;
    target.parent = null;
    target.rl_top2 = null;
    target.vg_bg = null;
  }
}
