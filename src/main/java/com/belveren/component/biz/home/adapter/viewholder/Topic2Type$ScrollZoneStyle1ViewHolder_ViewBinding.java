/*
 * Fills the eight view fields of a Topic2Type.ScrollZoneStyle1ViewHolder from a root view, and
 * nulls them in unbind. The constructor must succeed in full before the holder is used, since a
 * missing id throws midway and leaves earlier fields already set. unbind may be called once only.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayoutNoVp;

public class Topic2Type$ScrollZoneStyle1ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ScrollZoneStyle1ViewHolder target;

  public Topic2Type$ScrollZoneStyle1ViewHolder_ViewBinding(Topic2Type.ScrollZoneStyle1ViewHolder target,
      View source) {
    this.target = target;

    // llTop, rlScene5 and cc_child are fetched with findRequiredView, which checks that the id
    // exists but casts to nothing beyond View. The other five are also checked against the class
    // passed in.
    target.llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.tvScrollZoneStyle1Title = Utils.findRequiredViewAsType(source, R.id.tv_scroll_zone_style1_title, "field 'tvScrollZoneStyle1Title'", AppCompatTextView.class);
    target.tvScrollZoneStyle1SubTitle = Utils.findRequiredViewAsType(source, R.id.tv_scroll_zone_style1_sub_title, "field 'tvScrollZoneStyle1SubTitle'", AppCompatTextView.class);
    target.slidScrollZoneStyle1 = Utils.findRequiredViewAsType(source, R.id.slid_scroll_zone_style1, "field 'slidScrollZoneStyle1'", MySlidingTabLayoutNoVp.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_scroll_style1, "field 'recyclerView'", RecyclerView.class);
    target.rlScene5 = Utils.findRequiredView(source, R.id.rl_scene_5, "field 'rlScene5'");
    target.cc_child = Utils.findRequiredView(source, R.id.cc_child, "field 'cc_child'");
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tv_divide, "field 'tvDivide'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException.
    Topic2Type.ScrollZoneStyle1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tvScrollZoneStyle1Title = null;
    target.tvScrollZoneStyle1SubTitle = null;
    target.slidScrollZoneStyle1 = null;
    target.recyclerView = null;
    target.rlScene5 = null;
    target.cc_child = null;
    target.tvDivide = null;
  }
}
