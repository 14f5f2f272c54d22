/*
 * ButterKnife binding for PutSingleActivity. The constructors find the recycler and
 * smartRefreshLayout views under a root view, the window's decor view by default, and store them
 * in the activity's fields. unbind nulls those fields and may be called once; a second call
 * throws.
 */
package com.belveren.component.biz.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PutSingleActivity_ViewBinding implements Unbinder {
  private PutSingleActivity target;

  @UiThread
  public PutSingleActivity_ViewBinding(PutSingleActivity target) {
    // Uses the decor view as root, so the views can sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutSingleActivity_ViewBinding(PutSingleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutSingleActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
