/*
 * Finds the image and goods-count views of a compact goods item by resource ID, stores them in a
 * RefundMultipleSecondViewHolder, and clears both fields again in unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RefundThirdAdapter$RefundMultipleSecondViewHolder_ViewBinding implements Unbinder {
  private RefundThirdAdapter.RefundMultipleSecondViewHolder target;

  public RefundThirdAdapter$RefundMultipleSecondViewHolder_ViewBinding(
      RefundThirdAdapter.RefundMultipleSecondViewHolder target, View source) {
    this.target = target;

    // The lookups throw if an ID is absent or the view has another type, with the field named in
    // the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundThirdAdapter.RefundMultipleSecondViewHolder target = this.target;
    // Unbinding twice throws because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsCount = null;
  }
}
