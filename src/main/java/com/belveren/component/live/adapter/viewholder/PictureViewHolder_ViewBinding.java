/*
 * Binds the single image view of a picture row into PictureViewHolder by id and nulls it on
 * unbind. The lookup throws if the id is missing, and a second unbind throws as well.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PictureViewHolder_ViewBinding implements Unbinder {
  private PictureViewHolder target;

  public PictureViewHolder_ViewBinding(PictureViewHolder target, View source) {
    this.target = target;

    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShow = null;
  }
}
