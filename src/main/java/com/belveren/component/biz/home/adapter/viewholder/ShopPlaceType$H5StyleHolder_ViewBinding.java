/*
 * Binds H5StyleHolder by finding the HomeWebView and the parent group by id. unbind nulls both
 * fields and throws if the binding was already cleared.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.HomeWebView;

public class ShopPlaceType$H5StyleHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.H5StyleHolder target;

  public ShopPlaceType$H5StyleHolder_ViewBinding(ShopPlaceType.H5StyleHolder target, View source) {
    this.target = target;

    // A view under this id that is not a HomeWebView makes the cast fail here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.bwv_index_h5, "field 'webView'", HomeWebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.H5StyleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.parent = null;
  }
}
