/*
 * Generated ButterKnife binding for OrderMultipleGoodsViewHolder. It finds the image and count
 * views by id, casts them to their field types and stores them in the holder, and unbind sets both
 * fields and its own target back to null.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderMultipleGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderMultipleGoodsViewHolder target;

  public OrderMultipleGoodsViewHolder_ViewBinding(OrderMultipleGoodsViewHolder target,
      View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view has another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderMultipleGoodsViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsCount = null;
  }
}
