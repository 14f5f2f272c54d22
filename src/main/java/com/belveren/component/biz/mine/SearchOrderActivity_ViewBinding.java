/*
 * Binds SearchOrderActivity's fields to views found under a root view and routes clicks on four
 * views to its onViewClicked. The one-argument constructor uses the activity window's decor view
 * as the root. Each lookup throws if the id is missing or the view has the wrong type, with the
 * quoted field name in the message. Clickable views are kept in fields so unbind can remove their
 * listeners. unbind nulls every bound field and can succeed only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.flyco.tablayout.CommonTabLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  /**
   * Views that received click listeners, held only so unbind can detach them.
   */
  private View view7f090179;

  private View view7f0901ac;

  private View view7f090422;

  private View view7f090a42;

  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * cc_my_order and cc_team_order are both stored in fields and given listeners, so each is found
   * once with findRequiredView and then cast. iv_order_back and tv_search only get listeners and
   * are not stored in the activity.
   */
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mInputSearchEt = Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'mInputSearchEt'", EditText.class);
    target.mSearchGoodsCc = Utils.findRequiredViewAsType(source, R.id.cc_search_goods, "field 'mSearchGoodsCc'", CanvasClipLine.class);
    target.mSearchTypeCc = Utils.findRequiredViewAsType(source, R.id.cc_search_type, "field 'mSearchTypeCc'", CanvasClipConst.class);
    target.mMyOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'mMyOrderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cc_my_order, "field 'mMyOrderCc' and method 'onViewClicked'");
    target.mMyOrderCc = Utils.castView(view, R.id.cc_my_order, "field 'mMyOrderCc'", CanvasClipFrame.class);
    view7f090179 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked, so
    // a quick double tap on a toggle is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTeamOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_team_order, "field 'mTeamOrderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cc_team_order, "field 'mTeamOrderCc' and method 'onViewClicked'");
    target.mTeamOrderCc = Utils.castView(view, R.id.cc_team_order, "field 'mTeamOrderCc'", CanvasClipFrame.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_order_back, "method 'onViewClicked'");
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mInputSearchEt = null;
    target.mSearchGoodsCc = null;
    target.mSearchTypeCc = null;
    target.mMyOrderTv = null;
    target.mMyOrderCc = null;
    target.mTeamOrderTv = null;
    target.mTeamOrderCc = null;
    target.mPager = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
  }
}
