/*
 * Binds the image, name, price and count views of a product row into LiveProductViewHolder and
 * releases them on unbind. Its constructor runs from ButterKnife.bind in the holder, so the fields
 * are filled before setData.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveProductViewHolder_ViewBinding implements Unbinder {
  private LiveProductViewHolder target;

  public LiveProductViewHolder_ViewBinding(LiveProductViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the stated view type, otherwise binding throws and
    // names the field.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProCount = Utils.findRequiredViewAsType(source, R.id.tv_pro_count, "field 'tvProCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveProductViewHolder target = this.target;
    // Once target is null, every further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvProCount = null;
  }
}
