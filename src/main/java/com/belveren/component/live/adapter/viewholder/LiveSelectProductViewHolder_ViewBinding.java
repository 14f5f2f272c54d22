/*
 * Fills LiveSelectProductViewHolder's check, image, name and price view fields from the row view
 * and nulls them when unbound. ButterKnife.bind in the holder's constructor creates it, so the
 * fields are ready before setData.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveSelectProductViewHolder_ViewBinding implements Unbinder {
  private LiveSelectProductViewHolder target;

  public LiveSelectProductViewHolder_ViewBinding(LiveSelectProductViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is absent or the view is not the expected
    // type.
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSelectProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes a repeated unbind throw rather than run
    // again.
    this.target = null;

    target.mIvChecked = null;
    target.mIvImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
  }
}
