/*
 * Connects four view fields of a Topic2Type.ScrollZoneStyle2ViewHolder to children of the given
 * root view and nulls them in unbind. Construction throws if any id is missing or, for the three
 * typed lookups, of another class.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;

public class Topic2Type$ScrollZoneStyle2ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ScrollZoneStyle2ViewHolder target;

  public Topic2Type$ScrollZoneStyle2ViewHolder_ViewBinding(Topic2Type.ScrollZoneStyle2ViewHolder target,
      View source) {
    this.target = target;

    target.ivScrollStyle2GoodsBg = Utils.findRequiredViewAsType(source, R.id.iv_scroll_style2_goods_bg, "field 'ivScrollStyle2GoodsBg'", ImageView.class);
    target.rlScrollStyle2Goods = Utils.findRequiredViewAsType(source, R.id.rl_scroll_style2_goods, "field 'rlScrollStyle2Goods'", RecyclerView.class);
    target.ccScrollStyle2Goods = Utils.findRequiredViewAsType(source, R.id.cc_scroll_style2_goods, "field 'ccScrollStyle2Goods'", CanvasClipLine.class);
    // The id's fl_ prefix does not match the field name. This is a plain View lookup, so only its
    // presence is checked.
    target.parentContainer = Utils.findRequiredView(source, R.id.fl_scroll_style2_goods, "field 'parentContainer'");
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind throws.
    Topic2Type.ScrollZoneStyle2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScrollStyle2GoodsBg = null;
    target.rlScrollStyle2Goods = null;
    target.ccScrollStyle2Goods = null;
    target.parentContainer = null;
  }
}
