/*
 * Connects an ImageView and a CanvasClipFrame of a Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder
 * to children of a root view, and nulls both in unbind. A missing id or a wrong class throws
 * during construction.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class Topic2Type$UnlimitedFlowOfGoodsTopImgViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder target;

  public Topic2Type$UnlimitedFlowOfGoodsTopImgViewHolder_ViewBinding(Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder target,
      View source) {
    this.target = target;

    target.ivTopic2FlowImg = Utils.findRequiredViewAsType(source, R.id.iv_topic2_flow_img, "field 'ivTopic2FlowImg'", ImageView.class);
    target.ccTopic2FlowImg = Utils.findRequiredViewAsType(source, R.id.cc_topic2_flow_img, "field 'ccTopic2FlowImg'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    // Once target is null, any later unbind throws IllegalStateException.
    Topic2Type.UnlimitedFlowOfGoodsTopImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopic2FlowImg = null;
    target.ccTopic2FlowImg = null;
  }
}
