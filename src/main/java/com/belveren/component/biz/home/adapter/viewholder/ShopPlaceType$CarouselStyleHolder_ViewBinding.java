/*
 * Finds the carousel row's RecyclerView and two view groups by id and assigns them to
 * CarouselStyleHolder. No click bindings exist, so unbind only nulls the three fields after the
 * usual check against a second call.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$CarouselStyleHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.CarouselStyleHolder target;

  public ShopPlaceType$CarouselStyleHolder_ViewBinding(ShopPlaceType.CarouselStyleHolder target,
      View source) {
    this.target = target;

    target.rv_sub_banner = Utils.findRequiredViewAsType(source, R.id.rv_sub_banner, "field 'rv_sub_banner'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.CarouselStyleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above instead of
    // running again.
    this.target = null;

    target.rv_sub_banner = null;
    target.parent = null;
    target.fl_horizontal_line = null;
  }
}
