/*
 * Binds the panel's list view by looking up its required id and assigning it to the PopView field.
 * Unbinding clears that field.
 */
package com.belveren.component.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PopView_ViewBinding implements Unbinder {
  private PopView target;

  public PopView_ViewBinding(PopView target) {
    // The single-argument form uses the PopView as both the target and the view tree it searches,
    // which fits a view that inflates its layout into itself.
    this(target, target);
  }

  public PopView_ViewBinding(PopView target, View source) {
    this.target = target;

    target.rvPlatfrom = Utils.findRequiredViewAsType(source, R.id.rv_platfrom, "field 'rvPlatfrom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopView target = this.target;
    // Unbind can run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlatfrom = null;
  }
}
