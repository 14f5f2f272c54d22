/*
 * Links a ThreeImageHolder's ivIcon and vgPlayer fields to the iv_icon and vg_player image views
 * inside the row view passed in, and releases them in unbind.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the image and the play icon of one cell of the three-image row.
 */
public class SchoolType$ThreeImageAdapter$ThreeImageHolder_ViewBinding implements Unbinder {
  private SchoolType.ThreeImageAdapter.ThreeImageHolder target;

  public SchoolType$ThreeImageAdapter$ThreeImageHolder_ViewBinding(SchoolType.ThreeImageAdapter.ThreeImageHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolType.ThreeImageAdapter.ThreeImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.vgPlayer = null;
  }
}
