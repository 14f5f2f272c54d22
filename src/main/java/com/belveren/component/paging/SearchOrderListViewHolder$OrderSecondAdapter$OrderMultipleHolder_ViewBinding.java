/*
 * Wires the two views of a compact multi-goods tile, an image and a goods-count label, into an
 * OrderMultipleHolder and clears them again in unbind(). Each lookup throws, naming the field, if
 * the id is absent or holds another view class.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchOrderListViewHolder$OrderSecondAdapter$OrderMultipleHolder_ViewBinding implements Unbinder {
  private SearchOrderListViewHolder.OrderSecondAdapter.OrderMultipleHolder target;

  public SearchOrderListViewHolder$OrderSecondAdapter$OrderMultipleHolder_ViewBinding(SearchOrderListViewHolder.OrderSecondAdapter.OrderMultipleHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchOrderListViewHolder.OrderSecondAdapter.OrderMultipleHolder target = this.target;
    // A second unbind call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsCount = null;
  }
}
