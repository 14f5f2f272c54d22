/*
 * Binds the one clickable tile of ScrollZoneStyle2SecondGoodsMoreHolder by id into its
 * ccSecondGoodMore field, and clears that field again on unbind.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class ScrollZoneStyle2SecondGoodsMoreHolder_ViewBinding implements Unbinder {
  private ScrollZoneStyle2SecondGoodsMoreHolder target;

  @UiThread
  public ScrollZoneStyle2SecondGoodsMoreHolder_ViewBinding(
      ScrollZoneStyle2SecondGoodsMoreHolder target, View source) {
    this.target = target;

    target.ccSecondGoodMore = Utils.findRequiredViewAsType(source, R.id.cc_second_good_more, "field 'ccSecondGoodMore'", CanvasClipFrame.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollZoneStyle2SecondGoodsMoreHolder target = this.target;
    // target is set to null right after this check, so unbind can succeed only once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccSecondGoodMore = null;
  }
}
