/*
 * Binds SpecialListFragment's three annotated view fields to views found by id in the given root,
 * and clears them again on unbind. The constructor fills the fields, and unbind nulls them along
 * with the stored target.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialListFragment_ViewBinding implements Unbinder {
  private SpecialListFragment target;

  public SpecialListFragment_ViewBinding(SpecialListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the root or the view is not of the
    // requested class; the quoted field name appears in that error.
    target.rvSpecialList = Utils.findRequiredViewAsType(source, R.id.rv_special_List, "field 'rvSpecialList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_special_List, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.my_sfl = Utils.findRequiredViewAsType(source, R.id.my_sfl, "field 'my_sfl'", StateFrameLayout.class);
  }

  @Override
  public void unbind() {
    SpecialListFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpecialList = null;
    target.mSmartRefreshLayout = null;
    target.my_sfl = null;
  }
}
