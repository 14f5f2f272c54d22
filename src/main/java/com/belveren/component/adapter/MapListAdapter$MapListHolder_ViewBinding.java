/*
 * Binds MapListAdapter.MapListHolder's tvMap to the tv_text view when constructed, throwing if
 * that view is missing or not a TextView, and clears the field on unbind.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MapListAdapter$MapListHolder_ViewBinding implements Unbinder {
  private MapListAdapter.MapListHolder target;

  public MapListAdapter$MapListHolder_ViewBinding(MapListAdapter.MapListHolder target,
      View source) {
    this.target = target;

    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvMap'", TextView.class);
  }

  @Override
  public void unbind() {
    MapListAdapter.MapListHolder target = this.target;
    // target is nulled right after this check, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMap = null;
  }
}
