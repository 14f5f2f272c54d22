/*
 * Binds a LinearLayoutCompat container and two FrameLayouts of a third-style group-shop section
 * into a GroupShopStyle3ViewHolder and nulls them on unbind. All three must exist with those types
 * in the layout passed to the constructor.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic2Type$GroupShopStyle3ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.GroupShopStyle3ViewHolder target;

  public Topic2Type$GroupShopStyle3ViewHolder_ViewBinding(
      Topic2Type.GroupShopStyle3ViewHolder target, View source) {
    this.target = target;

    // The LinearLayoutCompat type means a plain LinearLayout under this id would fail the cast.
    target.llAddviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_addview_container, "field 'llAddviewContainer'", LinearLayoutCompat.class);
    target.flGroupStyle3Child = Utils.findRequiredViewAsType(source, R.id.fl_group_style3_child, "field 'flGroupStyle3Child'", FrameLayout.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_group_style3_parent, "field 'flParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Topic2Type.GroupShopStyle3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind therefore throws instead of clearing a holder twice.
    this.target = null;

    target.llAddviewContainer = null;
    target.flGroupStyle3Child = null;
    target.flParent = null;
  }
}
