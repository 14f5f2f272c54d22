/*
 * Finds the single ll_container LinearLayout for an ExplosionList8ViewHolder and clears it on
 * unbind; a missing or non-LinearLayout view under that id makes construction throw.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic2Type$ExplosionList8ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ExplosionList8ViewHolder target;

  public Topic2Type$ExplosionList8ViewHolder_ViewBinding(
      Topic2Type.ExplosionList8ViewHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Topic2Type.ExplosionList8ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, a repeated unbind hits the IllegalStateException on the line above instead of
    // touching the holder.
    this.target = null;

    target.llContainer = null;
  }
}
