/*
 * Binds the earnings fragment's list, total label and empty layout from the fragment's view, and
 * nulls them again in unbind. It attaches no listeners.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShouyiFragment_ViewBinding implements Unbinder {
  private ShouyiFragment target;

  /**
   * The source is the fragment's inflated view; each lookup throws if its id is missing or has the
   * wrong type.
   */
  public ShouyiFragment_ViewBinding(ShouyiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mllEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShouyiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the guard.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTotal = null;
    target.mllEmpty = null;
  }
}
