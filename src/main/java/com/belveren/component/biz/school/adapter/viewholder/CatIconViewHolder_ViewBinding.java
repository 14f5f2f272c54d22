/*
 * Looks up the strip's RecyclerView, its container, the indicator track and the indicator line by
 * id and assigns them to the holder's fields, failing at construction if any id is missing. unbind
 * clears those same fields once and throws on a second call.
 */
package com.belveren.component.biz.school.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CatIconViewHolder_ViewBinding implements Unbinder {
  private CatIconViewHolder target;

  public CatIconViewHolder_ViewBinding(CatIconViewHolder target, View source) {
    this.target = target;

    target.rv_banner1 = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_banner1'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.llc_multiple_icon, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
    // main_line is kept as a plain View, so no type check is made for it.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CatIconViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_banner1 = null;
    target.parent = null;
    target.fl_horizontal_line = null;
    target.main_line = null;
  }
}
