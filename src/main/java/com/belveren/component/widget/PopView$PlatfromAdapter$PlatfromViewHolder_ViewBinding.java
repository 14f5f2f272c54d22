/*
 * Binds the one text view that a platform row's view holder needs, looking it up by id in the
 * row's root view. It also clears that reference on unbind.
 */
package com.belveren.component.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;

public class PopView$PlatfromAdapter$PlatfromViewHolder_ViewBinding implements Unbinder {
  private PopView.PlatfromAdapter.PlatfromViewHolder target;

  public PopView$PlatfromAdapter$PlatfromViewHolder_ViewBinding(
      PopView.PlatfromAdapter.PlatfromViewHolder target, View source) {
    this.target = target;

    target.tvOrderPlatfrom = Utils.findRequiredViewAsType(source, R.id.tv_order_platfrom, "field 'tvOrderPlatfrom'", DrawableTextView.class);
  }

  @Override
  public void unbind() {
    PopView.PlatfromAdapter.PlatfromViewHolder target = this.target;
    // Because target is set to null on the first call, unbind works only once per binding and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderPlatfrom = null;
  }
}
