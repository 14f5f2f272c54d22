/*
 * Fills the six view fields of a detailed goods item from the item view by resource ID: image,
 * name, tag label, price, quantity and spec. unbind sets each of these back to null.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RefundThirdAdapter$RefundSingleSecondViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RefundThirdAdapter.RefundSingleSecondViewHolder target;

  public RefundThirdAdapter$RefundSingleSecondViewHolder_ViewBinding(
      RefundThirdAdapter.RefundSingleSecondViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its ID is absent or the view has another type, with the field named
    // in the message. Any one of the six missing from the layout stops construction.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tvHurry'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'tvSpe'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundThirdAdapter.RefundSingleSecondViewHolder target = this.target;
    // A repeat unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvHurry = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvSpe = null;
  }
}
