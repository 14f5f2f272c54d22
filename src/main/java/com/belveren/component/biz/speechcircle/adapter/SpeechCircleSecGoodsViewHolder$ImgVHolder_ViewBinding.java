/*
 * Connects a grid cell holder to its layout. The constructor finds the image, the count text and
 * the two clip frames in the cell's root view by id, casting each to its type and failing when one
 * is absent, and unbind releases them again.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SpeechCircleSecGoodsViewHolder$ImgVHolder_ViewBinding implements Unbinder {
  private SpeechCircleSecGoodsViewHolder.ImgVHolder target;

  public SpeechCircleSecGoodsViewHolder$ImgVHolder_ViewBinding(
      SpeechCircleSecGoodsViewHolder.ImgVHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ccCoverUp = Utils.findRequiredViewAsType(source, R.id.cc_cover_up, "field 'ccCoverUp'", CanvasClipFrame.class);
    target.ccContainer = Utils.findRequiredViewAsType(source, R.id.cc_container, "field 'ccContainer'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    SpeechCircleSecGoodsViewHolder.ImgVHolder target = this.target;
    // Clearing target first makes a second unbind throw here, so each binding can be released only
    // once; afterwards the holder's four view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvCount = null;
    target.ccCoverUp = null;
    target.ccContainer = null;
  }
}
