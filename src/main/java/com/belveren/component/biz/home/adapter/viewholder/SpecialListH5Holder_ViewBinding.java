/*
 * Assigns the web view, its frame and the click view of a SpecialListH5Holder from a root view,
 * failing if one is missing or, for the web view, of another type. unbind drops the holder
 * reference first, so a second call throws, and then nulls all three fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

public class SpecialListH5Holder_ViewBinding implements Unbinder {
  private SpecialListH5Holder target;

  public SpecialListH5Holder_ViewBinding(SpecialListH5Holder target, View source) {
    this.target = target;

    target.wvSpecialListH5 = Utils.findRequiredViewAsType(source, R.id.wv_special_list_h5, "field 'wvSpecialListH5'", LollipopFixedBridgeWebView.class);
    target.flSpecialListH5 = Utils.findRequiredView(source, R.id.fl_special_list_h5, "field 'flSpecialListH5'");
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
  }

  @Override
  public void unbind() {
    SpecialListH5Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSpecialListH5 = null;
    target.flSpecialListH5 = null;
    target.viewClick = null;
  }
}
