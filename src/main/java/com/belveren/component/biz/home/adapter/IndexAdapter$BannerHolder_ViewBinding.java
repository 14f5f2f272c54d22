/*
 * Binds the banner row's views onto an IndexAdapter.BannerHolder and releases them again,
 * implementing ButterKnife's Unbinder. The constructor looks up each view by ID inside the given
 * root view and writes it into the holder's package-visible fields. unbind() clears those same
 * fields, so each binding object serves a single bind and unbind cycle.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.stx.xhb.xbanner.XBanner;

public class IndexAdapter$BannerHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind(); null afterwards marks the bindings as cleared.
   */
  private IndexAdapter.BannerHolder target;

  public IndexAdapter$BannerHolder_ViewBinding(IndexAdapter.BannerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source, and the quoted field name appears in
    // that error. Note that R.id.rl_back_image is stored in the field named child.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    target.child = Utils.findRequiredView(source, R.id.rl_back_image, "field 'child'");
    target.tv_current_select = Utils.findRequiredViewAsType(source, R.id.tv_current_select, "field 'tv_current_select'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.BannerHolder target = this.target;
    // A second unbind() fails here instead of quietly nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXBanner = null;
    target.parent = null;
    target.iv_banner_bg = null;
    target.child = null;
    target.tv_current_select = null;
    target.tv_total = null;
    target.up_index_marquee = null;
  }
}
