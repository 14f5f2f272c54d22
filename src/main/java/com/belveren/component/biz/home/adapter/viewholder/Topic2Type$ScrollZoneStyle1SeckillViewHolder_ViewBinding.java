/*
 * Binds the twelve view fields of a Topic2Type.ScrollZoneStyle1SeckillViewHolder to children of a
 * root view, and clears them again in unbind. The constructor looks up each id in source and casts
 * the result to the given class. It therefore fails at once if the layout lacks an id or holds a
 * view of another class. unbind may run only once, after which the holder keeps no reference into
 * the view tree.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayoutNoVp;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.belveren.module_base.wegit.ParentNoScrollRecyclerView;

public class Topic2Type$ScrollZoneStyle1SeckillViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private Topic2Type.ScrollZoneStyle1SeckillViewHolder target;

  public Topic2Type$ScrollZoneStyle1SeckillViewHolder_ViewBinding(Topic2Type.ScrollZoneStyle1SeckillViewHolder target,
      View source) {
    this.target = target;

    // Most ids carry the _seckill variant. iv_empty, tv_empty and vg_empty_view_parent do not, so
    // those ids must be present in this layout as they are. The quoted text only names the field
    // in the exception raised when the id is absent or the class does not match.
    target.tvScrollZoneStyle1Title = Utils.findRequiredViewAsType(source, R.id.tv_scroll_zone_style1_title_seckill, "field 'tvScrollZoneStyle1Title'", AppCompatTextView.class);
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tv_divide_seckill, "field 'tvDivide'", TextView.class);
    target.tvScrollZoneStyle1SubTitle = Utils.findRequiredViewAsType(source, R.id.tv_scroll_zone_style1_sub_title_seckill, "field 'tvScrollZoneStyle1SubTitle'", AppCompatTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top_seckill, "field 'llTop'", LinearLayoutCompat.class);
    target.slidScrollZoneStyle1 = Utils.findRequiredViewAsType(source, R.id.slid_scroll_zone_style1_seckill, "field 'slidScrollZoneStyle1'", MySlidingTabLayoutNoVp.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_scroll_style1_seckill, "field 'recyclerView'", ParentNoScrollRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.emptyViewParent = Utils.findRequiredViewAsType(source, R.id.vg_empty_view_parent, "field 'emptyViewParent'", ConstraintLayout.class);
    target.vpScrollZoneStyle1 = Utils.findRequiredViewAsType(source, R.id.vp_scroll_zone_style1_seckill, "field 'vpScrollZoneStyle1'", NoScrollViewPager.class);
    target.cc_child = Utils.findRequiredViewAsType(source, R.id.cc_child_seckill, "field 'cc_child'", CanvasClipLine.class);
    target.rlScene5 = Utils.findRequiredViewAsType(source, R.id.rl_scene_5_seckill, "field 'rlScene5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field is nulled before any clearing, so a repeated
    // call throws instead of clearing twice.
    Topic2Type.ScrollZoneStyle1SeckillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the holder can outlive its views without keeping the layout
    // reachable.
    target.tvScrollZoneStyle1Title = null;
    target.tvDivide = null;
    target.tvScrollZoneStyle1SubTitle = null;
    target.llTop = null;
    target.slidScrollZoneStyle1 = null;
    target.recyclerView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.emptyViewParent = null;
    target.vpScrollZoneStyle1 = null;
    target.cc_child = null;
    target.rlScene5 = null;
  }
}
