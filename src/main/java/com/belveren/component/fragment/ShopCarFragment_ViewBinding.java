/*
 * Connects ShopCarFragment's thirteen view fields to views found by id in an inflated layout, and
 * sends clicks on the checkout, select-all, edit and delete views to the fragment's onClick. A
 * lookup throws if its id is absent, and typed lookups also throw on a view of another class. The
 * four clickable views are kept here so unbind can detach their listeners after nulling the
 * fragment's fields; a second unbind throws IllegalStateException.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {

  private ShopCarFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View enterView;
  private View cbAllView;
  private View editView;
  private View deleteView;

  public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.status_view, "field 'mView'");
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // Each clickable view reuses this local: it is found, cast into its field, remembered, and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onClick'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    enterView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onClick'");
    target.mCbAll = Utils.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    cbAllView = view;
    // Bound through a click rather than a checked-change listener; CheckBox toggles before calling
    // it, so onClick reads the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty_view_parent, "field 'mClEmpty'", ConstraintLayout.class);
    target.mTop = Utils.findRequiredView(source, R.id.view_top, "field 'mTop'");
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    // The guard stops a second unbind from running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mRvLike = null;
    target.mRvGoods = null;
    target.mTvEnter = null;
    target.mCbAll = null;
    target.mTvTotalPrice = null;
    target.mTvEdit = null;
    target.mLlTotal = null;
    target.mTvDelete = null;
    target.mSmartRefreshLayout = null;
    target.mLlBot = null;
    target.mClEmpty = null;
    target.mTop = null;

    // The listeners are removed through the remembered views, since the fragment's fields are
    // already null by this point.
    enterView.setOnClickListener(null);
    enterView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
