/*
 * Fills the four view fields of an ImgVHolder tile from its item view and clears them again on
 * unbind. Each lookup finds the child by id and casts it to the declared type, so the tile layout
 * must hold all four ids with matching widget types.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SpeechCircleSecGoodsHasVideoViewHolder$ImgVHolder_ViewBinding implements Unbinder {
  private SpeechCircleSecGoodsHasVideoViewHolder.ImgVHolder target;

  public SpeechCircleSecGoodsHasVideoViewHolder$ImgVHolder_ViewBinding(
      SpeechCircleSecGoodsHasVideoViewHolder.ImgVHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ccCoverUp = Utils.findRequiredViewAsType(source, R.id.cc_cover_up, "field 'ccCoverUp'", CanvasClipFrame.class);
    target.ccContainer = Utils.findRequiredViewAsType(source, R.id.cc_container, "field 'ccContainer'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    SpeechCircleSecGoodsHasVideoViewHolder.ImgVHolder target = this.target;
    // A second unbind fails here instead of doing nothing, because the target reference was
    // already dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvCount = null;
    target.ccCoverUp = null;
    target.ccContainer = null;
  }
}
