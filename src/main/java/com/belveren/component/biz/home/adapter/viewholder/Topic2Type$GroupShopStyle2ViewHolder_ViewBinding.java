/*
 * Wires the views of a second-style group-shop section into a GroupShopStyle2ViewHolder and routes
 * taps on the title and the "more" text to the holder's onViewClicked. The two clickable views are
 * kept in their own fields, so unbind can remove their listeners after clearing the holder's
 * fields. The other eleven views are only looked up. Construction needs an inflated layout that
 * contains every id below, and unbind may run once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.ViewPagerIndicator;
import com.belveren.module_base.wegit.PileLayout;

public class Topic2Type$GroupShopStyle2ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.GroupShopStyle2ViewHolder target;

  /**
   * Title view, held apart from the holder's field so unbind can still reach it to detach the
   * listener.
   */
  private View view7f0908f0;

  /**
   * Same role for the "more" text view.
   */
  private View view7f0908ed;

  public Topic2Type$GroupShopStyle2ViewHolder_ViewBinding(
      final Topic2Type.GroupShopStyle2ViewHolder target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View and then cast, so the same instance is both stored
    // in the holder and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_group_style2_title, "field 'tvGroupStyle2Title' and method 'onViewClicked'");
    target.tvGroupStyle2Title = Utils.castView(view, R.id.tv_group_style2_title, "field 'tvGroupStyle2Title'", TextView.class);
    view7f0908f0 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Both views
    // share one handler, so onViewClicked must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGroupStyle2Tag1 = Utils.findRequiredViewAsType(source, R.id.tv_group_style2_tag_1, "field 'tvGroupStyle2Tag1'", TextView.class);
    target.ccGroupStyle2Tag1 = Utils.findRequiredViewAsType(source, R.id.cc_group_style2_tag_1, "field 'ccGroupStyle2Tag1'", CanvasClipFrame.class);
    target.tvGroupStyle2Tag2 = Utils.findRequiredViewAsType(source, R.id.tv_group_style2_tag_2, "field 'tvGroupStyle2Tag2'", TextView.class);
    target.ccGroupStyle2Tag2 = Utils.findRequiredViewAsType(source, R.id.cc_group_style2_tag_2, "field 'ccGroupStyle2Tag2'", CanvasClipFrame.class);
    view = Utils.findRequiredView(source, R.id.tv_group_style2_more, "field 'tvGroupStyle2More' and method 'onViewClicked'");
    target.tvGroupStyle2More = Utils.castView(view, R.id.tv_group_style2_more, "field 'tvGroupStyle2More'", TextView.class);
    view7f0908ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlGroupStyle2Title = Utils.findRequiredViewAsType(source, R.id.rl_group_style2_title, "field 'rlGroupStyle2Title'", LinearLayout.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.rlBuyersCount = Utils.findRequiredViewAsType(source, R.id.rl_buyers_count, "field 'rlBuyersCount'", LinearLayout.class);
    target.vpIndex2 = Utils.findRequiredViewAsType(source, R.id.vp_index_2, "field 'vpIndex2'", ViewPager.class);
    target.vpiIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_index_2, "field 'vpiIndicator'", ViewPagerIndicator.class);
    // rlGroup2Parent and rlGroup2Child are kept as plain View with no type check, so the layout
    // may use any widget for these two ids.
    target.rlGroup2Parent = Utils.findRequiredView(source, R.id.fl_group_style2_parent, "field 'rlGroup2Parent'");
    target.rlGroup2Child = Utils.findRequiredView(source, R.id.ll_group_style2_child, "field 'rlGroup2Child'");
  }

  @Override
  public void unbind() {
    Topic2Type.GroupShopStyle2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupStyle2Title = null;
    target.tvGroupStyle2Tag1 = null;
    target.ccGroupStyle2Tag1 = null;
    target.tvGroupStyle2Tag2 = null;
    target.ccGroupStyle2Tag2 = null;
    target.tvGroupStyle2More = null;
    target.rlGroupStyle2Title = null;
    target.pileGroupBuyJoin = null;
    target.rlBuyersCount = null;
    target.vpIndex2 = null;
    target.vpiIndicator = null;
    target.rlGroup2Parent = null;
    target.rlGroup2Child = null;

    // Listeners are removed through the saved views rather than the holder's fields, which were
    // nulled just above. Dropping the listeners releases the holder they captured.
    view7f0908f0.setOnClickListener(null);
    view7f0908f0 = null;
    view7f0908ed.setOnClickListener(null);
    view7f0908ed = null;
  }
}
