/*
 * Binds five views of a group-purchase section into a GroupPurchaseStyleViewHolder and nulls them
 * on unbind: a title image, a LinearLayout, a CanvasClipLine, an AutoHeightViewPager and a
 * HomeGroupLl. No click listeners are attached, so unbind only has to clear fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.widget.HomeGroupLl;
import com.belveren.module_base.wegit.AutoHeightViewPager;

public class Topic2Type$GroupPurchaseStyleViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.GroupPurchaseStyleViewHolder target;

  public Topic2Type$GroupPurchaseStyleViewHolder_ViewBinding(
      Topic2Type.GroupPurchaseStyleViewHolder target, View source) {
    this.target = target;

    target.ivIndexGroupBuyHipTitle = Utils.findRequiredViewAsType(source, R.id.iv_index_group_buy_hip_title, "field 'ivIndexGroupBuyHipTitle'", ImageView.class);
    // rlScene4 is cast to LinearLayout despite its prefix, so the view under this id in the layout
    // must really be a LinearLayout.
    target.rlScene4 = Utils.findRequiredViewAsType(source, R.id.rl_scene_4, "field 'rlScene4'", LinearLayout.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.cc_child, "field 'child'", CanvasClipLine.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_buy_hip, "field 'viewPager'", AutoHeightViewPager.class);
    // The view under id hsv must be a HomeGroupLl and is stored in homeGroupLl; changing that
    // widget's type in the layout breaks this cast.
    target.homeGroupLl = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'homeGroupLl'", HomeGroupLl.class);
  }

  @Override
  public void unbind() {
    Topic2Type.GroupPurchaseStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndexGroupBuyHipTitle = null;
    target.rlScene4 = null;
    target.child = null;
    target.viewPager = null;
    target.homeGroupLl = null;
  }
}
