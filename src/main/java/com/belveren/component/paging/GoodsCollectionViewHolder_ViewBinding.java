/*
 * Fills GoodsCollectionViewHolder's annotated view fields from the row layout and nulls them on
 * unbind. ButterKnife.bind in that holder's constructor builds this object from the holder and its
 * root view. All lookups happen in the constructor, so every field is set before setData can run.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class GoodsCollectionViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null once unbind has run.
   */
  private GoodsCollectionViewHolder target;

  public GoodsCollectionViewHolder_ViewBinding(GoodsCollectionViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is absent from source or the view there has another class. The
    // quoted field name identifies the failing field in the message.
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    target.vg_user_commission = Utils.findRequiredViewAsType(source, R.id.vg_user_commission, "field 'vg_user_commission'", ViewGroup.class);
    target.vg_price = Utils.findRequiredViewAsType(source, R.id.vg_price, "field 'vg_price'", ViewGroup.class);
    target.tv_user_commission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tv_user_commission'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    target.tv_invalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'tv_invalid'", TextView.class);
    target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a second unbind fails with an exception
    // rather than clearing twice.
    GoodsCollectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.imageView = null;
    target.tv_title = null;
    target.tv_coupon_price = null;
    target.vg_user_commission = null;
    target.vg_price = null;
    target.tv_user_commission = null;
    target.tv_price = null;
    target.tv_shop_price = null;
    target.tv_sales = null;
    target.tv_invalid = null;
    target.tv_time_tag = null;
  }
}
