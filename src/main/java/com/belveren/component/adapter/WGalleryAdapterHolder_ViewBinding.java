/*
 * Looks up eight child views of a holder's root view by resource id and stores each in the
 * matching field of the given holder, then clears those fields again on unbind. Binding happens
 * once in the constructor, and unbind may run only once after it, because the first call drops the
 * target reference.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class WGalleryAdapterHolder_ViewBinding implements Unbinder {
  private WGalleryAdapterHolder target;

  public WGalleryAdapterHolder_ViewBinding(WGalleryAdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the message names the field, so a layout change that drops or retypes one of
    // these views fails here at construction.
    target.posterIv = Utils.findRequiredViewAsType(source, R.id.iv_poster_img, "field 'posterIv'", ImageView.class);
    target.ccPoster = Utils.findRequiredViewAsType(source, R.id.cc_poster, "field 'ccPoster'", CanvasClipFrame.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_poster_head, "field 'head'", ImageView.class);
    target.ccHead = Utils.findRequiredViewAsType(source, R.id.cc_poster_head, "field 'ccHead'", CanvasClipFrame.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.iv_poster_qr_code, "field 'code'", ImageView.class);
    target.tvInvoteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInvoteCode'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_poster_name, "field 'name'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // released after this binding forgets it.
    WGalleryAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posterIv = null;
    target.ccPoster = null;
    target.head = null;
    target.ccHead = null;
    target.code = null;
    target.tvInvoteCode = null;
    target.name = null;
    target.flContainer = null;
  }
}
