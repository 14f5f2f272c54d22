/*
 * Attaches and releases the more holder's single clickable view; the lookup throws
 * IllegalStateException if the id is missing or the view is not a CanvasClipFrame.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class ScrollZoneStyle1SecondGoodsMoreHolder_ViewBinding implements Unbinder {
  private ScrollZoneStyle1SecondGoodsMoreHolder target;

  public ScrollZoneStyle1SecondGoodsMoreHolder_ViewBinding(
      ScrollZoneStyle1SecondGoodsMoreHolder target, View source) {
    this.target = target;

    target.ccSecondGoodMore = Utils.findRequiredViewAsType(source, R.id.cc_second_good_more, "field 'ccSecondGoodMore'", CanvasClipFrame.class);
  }

  @Override
  public void unbind() {
    ScrollZoneStyle1SecondGoodsMoreHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccSecondGoodMore = null;
  }
}
