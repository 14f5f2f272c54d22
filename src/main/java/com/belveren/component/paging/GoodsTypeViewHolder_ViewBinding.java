/*
 * Looks up each annotated view of GoodsTypeViewHolder in the item layout when ButterKnife.bind
 * runs in the holder's constructor, and nulls the fields on unbind. A missing id or a view of the
 * wrong class makes the constructor throw.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class GoodsTypeViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeViewHolder target;

  public GoodsTypeViewHolder_ViewBinding(GoodsTypeViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // iv_fx is fetched as a TextView, matching the field's declared type; any other view class at
    // that id throws.
    target.mIvFx = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFx'", TextView.class);
    target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
    target.tv_sec_kill_price = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_price, "field 'tv_sec_kill_price'", TextView.class);
    // vg_sec_kill_price is typed only as View, so only the view's presence is checked, not its
    // class.
    target.vg_sec_kill_price = Utils.findRequiredView(source, R.id.vg_sec_kill_price, "field 'vg_sec_kill_price'");
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes any later unbind throw.
    GoodsTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvZhuan = null;
    target.mTvPrice = null;
    target.mIvFx = null;
    target.mIvGou = null;
    target.tv_sec_kill_price = null;
    target.vg_sec_kill_price = null;
  }
}
