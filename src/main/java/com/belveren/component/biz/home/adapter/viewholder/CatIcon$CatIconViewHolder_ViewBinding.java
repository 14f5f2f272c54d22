/*
 * Finds the four views that CatIconViewHolder needs under its root, checks their types and stores
 * them on the holder. unbind clears the same four fields again and may run only once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CatIcon$CatIconViewHolder_ViewBinding implements Unbinder {
  private CatIcon.CatIconViewHolder target;

  public CatIcon$CatIconViewHolder_ViewBinding(CatIcon.CatIconViewHolder target, View source) {
    this.target = target;

    // The field is named rv_banner1 but is filled from R.id.rv_index; the id, not the field name,
    // picks the view.
    target.rv_banner1 = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_banner1'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.llc_multiple_icon, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
    // main_line is used only as a plain View, so no typed lookup or cast is needed.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
  }

  @Override
  public void unbind() {
    CatIcon.CatIconViewHolder target = this.target;
    // A null target means unbind already ran; a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_banner1 = null;
    target.parent = null;
    target.fl_horizontal_line = null;
    target.main_line = null;
  }
}
