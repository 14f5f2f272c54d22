/*
 * Wires the two views of the multi-goods thumbnail cell into OrderMultipleHolder. The constructor
 * looks each view up by id inside the source view and assigns it to the matching holder field;
 * unbind clears those fields again. findRequiredViewAsType throws when the id is absent or the
 * view has a different type.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class TeamOrderListViewHolder$TeamOrderSecondAdapter$OrderMultipleHolder_ViewBinding implements Unbinder {
  private TeamOrderListViewHolder.TeamOrderSecondAdapter.OrderMultipleHolder target;

  public TeamOrderListViewHolder$TeamOrderSecondAdapter$OrderMultipleHolder_ViewBinding(
      TeamOrderListViewHolder.TeamOrderSecondAdapter.OrderMultipleHolder target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamOrderListViewHolder.TeamOrderSecondAdapter.OrderMultipleHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing, so bindings are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoodsCount = null;
  }
}
