/*
 * Binds three LinearLayout containers of an ExplosionList7ViewHolder from its root view and nulls
 * them on unbind. All three ids must be present and be LinearLayouts, or the constructor throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic2Type$ExplosionList7ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ExplosionList7ViewHolder target;

  public Topic2Type$ExplosionList7ViewHolder_ViewBinding(
      Topic2Type.ExplosionList7ViewHolder target, View source) {
    this.target = target;

    target.llPos1 = Utils.findRequiredViewAsType(source, R.id.ll_pos1, "field 'llPos1'", LinearLayout.class);
    // The field name ll_container is used as it stands; the quoted string is only the description
    // used in the error message.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.llPos2 = Utils.findRequiredViewAsType(source, R.id.ll_pos2, "field 'llPos2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Topic2Type.ExplosionList7ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    target.llPos1 = null;
    target.ll_container = null;
    target.llPos2 = null;
  }
}
