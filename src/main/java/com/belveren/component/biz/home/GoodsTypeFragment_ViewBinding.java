/*
 * Binds the fragment's views into its fields. The constructor finds the refresh layout, banner,
 * tab strip, pager, app bar, coordinator and share view by id in the inflated layout and assigns
 * them. unbind nulls the same fields. unbind can run once per binding, because the stored fragment
 * is cleared on the first call.
 */
package com.belveren.component.biz.home;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.component.widget.SpecialSuspensionView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTypeFragment_ViewBinding implements Unbinder {
  private GoodsTypeFragment target;

  /**
   * Every lookup is required and typed. A layout lacking one of these ids, or holding a different
   * widget under it, fails here with the field's name in the message.
   */
  public GoodsTypeFragment_ViewBinding(GoodsTypeFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTab'", MySlidingTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.sSView = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'sSView'", SpecialSuspensionView.class);
  }

  @Override
  public void unbind() {
    GoodsTypeFragment target = this.target;
    // A second unbind throws, because the first one already cleared the fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.banner = null;
    target.mTab = null;
    target.view_pager = null;
    target.mAppBarLayout = null;
    target.coordinator = null;
    target.sSView = null;
  }
}
