/*
 * Looks up the image and its clipped frame by id under the given root and stores them on a
 * SpecialListImgHolder, failing if either is missing or of another type. unbind clears the holder
 * reference first, so calling it twice throws, and then nulls both fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SpecialListImgHolder_ViewBinding implements Unbinder {
  private SpecialListImgHolder target;

  public SpecialListImgHolder_ViewBinding(SpecialListImgHolder target, View source) {
    this.target = target;

    target.ivSpecialListImg = Utils.findRequiredViewAsType(source, R.id.iv_special_list_img, "field 'ivSpecialListImg'", ImageView.class);
    target.ccSpecialListImg = Utils.findRequiredViewAsType(source, R.id.cc_special_list_img, "field 'ccSpecialListImg'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    SpecialListImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialListImg = null;
    target.ccSpecialListImg = null;
  }
}
