/*
 * Binds the four views that ChunGouSearchFragment marks with BindView from an inflated layout, and
 * clears them again. The constructor looks up each view by id and type and fails if a required
 * view is missing, while unbind nulls the same fields.
 */
package com.belveren.component.biz.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChunGouSearchFragment_ViewBinding implements Unbinder {
  private ChunGouSearchFragment target;

  public ChunGouSearchFragment_ViewBinding(ChunGouSearchFragment target, View source) {
    this.target = target;

    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewtop = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'mRecyclerViewtop'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChunGouSearchFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more = null;
    target.mRecyclerView = null;
    target.mRecyclerViewtop = null;
    target.mSmartRefreshLayout = null;
  }
}
