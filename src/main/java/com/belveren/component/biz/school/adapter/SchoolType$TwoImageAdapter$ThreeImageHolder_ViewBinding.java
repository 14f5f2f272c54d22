/*
 * Sets the ivIcon field of a TwoImageAdapter.ThreeImageHolder from the iv_icon view of the given
 * row, and clears it in unbind.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the image of one cell of the two-image row.
 */
public class SchoolType$TwoImageAdapter$ThreeImageHolder_ViewBinding implements Unbinder {
  private SchoolType.TwoImageAdapter.ThreeImageHolder target;

  public SchoolType$TwoImageAdapter$ThreeImageHolder_ViewBinding(SchoolType.TwoImageAdapter.ThreeImageHolder target, View source) {
    this.target = target;

    // Fails during construction if iv_icon is absent or is not an ImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolType.TwoImageAdapter.ThreeImageHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
