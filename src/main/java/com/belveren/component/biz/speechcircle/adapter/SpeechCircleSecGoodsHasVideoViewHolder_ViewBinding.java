/*
 * Fills the outer holder's four view fields from its item view and clears them on unbind. Each
 * lookup is by id with a type cast, so in this layout cc_container must be a LinearLayout; in the
 * tile layout the same id is a CanvasClipFrame.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.R;

public class SpeechCircleSecGoodsHasVideoViewHolder_ViewBinding implements Unbinder {
  private SpeechCircleSecGoodsHasVideoViewHolder target;

  public SpeechCircleSecGoodsHasVideoViewHolder_ViewBinding(
      SpeechCircleSecGoodsHasVideoViewHolder target, View source) {
    this.target = target;

    target.ivVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'ivVideoImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ccContainer = Utils.findRequiredViewAsType(source, R.id.cc_container, "field 'ccContainer'", LinearLayout.class);
    target.ccVideoImg = Utils.findRequiredViewAsType(source, R.id.cc_video_img, "field 'ccVideoImg'", CanvasClipRela.class);
  }

  @Override
  public void unbind() {
    SpeechCircleSecGoodsHasVideoViewHolder target = this.target;
    // Unbinding twice fails here, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoImg = null;
    target.recyclerView = null;
    target.ccContainer = null;
    target.ccVideoImg = null;
  }
}
