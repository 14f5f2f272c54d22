/*
 * Binds an image and its CanvasClipFrame wrapper for an image-style topic item into an
 * ImgStyleViewHolder and nulls both on unbind. If either id is missing or holds the wrong type,
 * the constructor throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class Topic2Type$ImgStyleViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ImgStyleViewHolder target;

  public Topic2Type$ImgStyleViewHolder_ViewBinding(Topic2Type.ImgStyleViewHolder target,
      View source) {
    this.target = target;

    target.ivTopic2Img = Utils.findRequiredViewAsType(source, R.id.iv_topic2_img, "field 'ivTopic2Img'", ImageView.class);
    target.ccTopic2Img = Utils.findRequiredViewAsType(source, R.id.cc_topic2_img, "field 'ccTopic2Img'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    Topic2Type.ImgStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second call fail at the check above.
    this.target = null;

    target.ivTopic2Img = null;
    target.ccTopic2Img = null;
  }
}
