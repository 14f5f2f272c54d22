/*
 * Connects a RightsUpListViewHolder to its item view. The constructor finds the header and content
 * containers, the image, three text views and the banner by resource ID and stores each one in the
 * holder's matching field. unbind sets all seven fields back to null.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class RightsUpListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null marks the bindings as cleared.
   */
  private RightsUpListViewHolder target;

  public RightsUpListViewHolder_ViewBinding(RightsUpListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the given type, with the field named in
    // the message. So every one of these seven IDs must exist in the item layout.
    target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    RightsUpListViewHolder target = this.target;
    // Calling unbind a second time throws because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTop = null;
    target.mClContent = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvMarket = null;
    target.mTvPrice = null;
    target.mXBanner = null;
  }
}
