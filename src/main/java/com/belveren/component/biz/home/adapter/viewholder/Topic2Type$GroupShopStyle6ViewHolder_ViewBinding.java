/*
 * Binds a top image, a CanvasClipFrame, two ViewGroups and a LinearLayout content row of a
 * sixth-style group-shop section into a GroupShopStyle6ViewHolder, and routes taps on the top
 * image to the holder's onClick. Unbind clears the holder's five fields, then removes that one
 * listener through a reference kept here.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class Topic2Type$GroupShopStyle6ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.GroupShopStyle6ViewHolder target;

  /**
   * Top image view, kept so unbind can clear its click listener after the holder's field is gone.
   */
  private View view7f0903f7;

  public Topic2Type$GroupShopStyle6ViewHolder_ViewBinding(
      final Topic2Type.GroupShopStyle6ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_index_spec_top, "field 'iv_index_spec_top' and method 'onClick'");
    target.iv_index_spec_top = Utils.castView(view, R.id.iv_index_spec_top, "field 'iv_index_spec_top'", ImageView.class);
    view7f0903f7 = view;
    // The debounced listener calls target.onClick with the tapped view; target is captured here,
    // which is why it is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_inner_container = Utils.findRequiredViewAsType(source, R.id.rl_inner_container, "field 'rl_inner_container'", CanvasClipFrame.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.rl_top2 = Utils.findRequiredViewAsType(source, R.id.rl_top2, "field 'rl_top2'", ViewGroup.class);
    // Despite the rv_ prefix, the view under this id must be a LinearLayout, or the cast throws.
    target.rv_index_spec_group_buy_content = Utils.findRequiredViewAsType(source, R.id.rv_index_spec_group_buy_content, "field 'rv_index_spec_group_buy_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Topic2Type.GroupShopStyle6ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_index_spec_top = null;
    target.rl_inner_container = null;
    target.parent = null;
    target.rl_top2 = null;
    target.rv_index_spec_group_buy_content = null;

    // Runs after the holder's fields are nulled, so only this saved reference can still reach the
    // image.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
