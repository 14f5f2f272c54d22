/*
 * Connects HomeChildFragment's six view fields to views in its inflated root by id, and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type. unbind sets every field back to null.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeChildFragment_ViewBinding implements Unbinder {
  private HomeChildFragment target;

  public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvXs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'mTvXs'", TextView.class);
    target.mRvXs = Utils.findRequiredViewAsType(source, R.id.rv_xs, "field 'mRvXs'", RecyclerView.class);
    target.mTvRx = Utils.findRequiredViewAsType(source, R.id.tv_rx, "field 'mTvRx'", TextView.class);
    target.mRvRx = Utils.findRequiredViewAsType(source, R.id.rv_rx, "field 'mRvRx'", RecyclerView.class);
    target.mSfl = Utils.findRequiredViewAsType(source, R.id.state, "field 'mSfl'", StateFrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeChildFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mTvXs = null;
    target.mRvXs = null;
    target.mTvRx = null;
    target.mRvRx = null;
    target.mSfl = null;
  }
}
