/*
 * Binds LiveProductsActivity's grid and empty-text fields to their views, using the decor view
 * when no source is given. Only fields are bound, with no click listeners, so unbind just nulls
 * them and rejects a second call.
 */
package com.belveren.component.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveProductsActivity_ViewBinding implements Unbinder {
  private LiveProductsActivity target;

  public LiveProductsActivity_ViewBinding(LiveProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveProductsActivity_ViewBinding(LiveProductsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view there is of another type.
    target.rvLiveProduct = Utils.findRequiredViewAsType(source, R.id.rv_live_product, "field 'rvLiveProduct'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_live_product, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLiveProduct = null;
    target.tvEmpty = null;
  }
}
