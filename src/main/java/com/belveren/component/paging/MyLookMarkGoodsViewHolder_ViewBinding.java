/*
 * Connects the saved-goods row holder to its layout. The constructor finds each required view by
 * id and stores it in the holder's fields. unbind later clears those fields so the holder no
 * longer references the views.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyLookMarkGoodsViewHolder_ViewBinding implements Unbinder {
  private MyLookMarkGoodsViewHolder target;

  public MyLookMarkGoodsViewHolder_ViewBinding(MyLookMarkGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent or the view has
    // a different type. A layout missing any of these five views therefore cannot be bound.
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.tv_hurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tv_hurry'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLookMarkGoodsViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.mIvImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.tv_hurry = null;
  }
}
