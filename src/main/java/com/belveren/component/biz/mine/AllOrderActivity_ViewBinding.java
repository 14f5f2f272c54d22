/*
 * Connects AllOrderActivity's view fields and click handler to the inflated layout, and later
 * removes those links. The constructor looks up each required view by id and casts it where a
 * typed field is needed. The four clickable views get debouncing listeners that all forward to
 * onViewClicked. Those views are also kept here, so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.CommonTabLayout;

public class AllOrderActivity_ViewBinding implements Unbinder {
  private AllOrderActivity target;

  private View myOrderTvView;

  private View teamOrderTvView;

  private View orderBackView;

  private View searchOrderView;

  public AllOrderActivity_ViewBinding(AllOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    View view;
    // tv_my_order is both the mMyOrderTv field and a click source, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'mMyOrderTv' and method 'onViewClicked'");
    target.mMyOrderTv = Utils.castView(view, R.id.tv_my_order, "field 'mMyOrderTv'", TextView.class);
    myOrderTvView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomMyOrderView = Utils.findRequiredView(source, R.id.view_bottom_my_order, "field 'mBottomMyOrderView'");
    view = Utils.findRequiredView(source, R.id.tv_team_order, "field 'mTeamOrderTv' and method 'onViewClicked'");
    target.mTeamOrderTv = Utils.castView(view, R.id.tv_team_order, "field 'mTeamOrderTv'", TextView.class);
    teamOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomTeamOrderView = Utils.findRequiredView(source, R.id.view_bottom_team_order, "field 'mBottomTeamOrderView'");
    // Back and search have no field, only the click link, so just the local reference is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_order_back, "method 'onViewClicked'");
    orderBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_order, "method 'onViewClicked'");
    searchOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllOrderActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mMyOrderTv = null;
    target.mBottomMyOrderView = null;
    target.mTeamOrderTv = null;
    target.mBottomTeamOrderView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // released activity.
    myOrderTvView.setOnClickListener(null);
    myOrderTvView = null;
    teamOrderTvView.setOnClickListener(null);
    teamOrderTvView = null;
    orderBackView.setOnClickListener(null);
    orderBackView = null;
    searchOrderView.setOnClickListener(null);
    searchOrderView = null;
  }
}
