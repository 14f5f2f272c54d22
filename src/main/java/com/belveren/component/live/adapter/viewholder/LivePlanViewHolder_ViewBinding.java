/*
 * Resolves the cover, name and time views of a plan row into LivePlanViewHolder's fields and nulls
 * them on unbind, which may succeed only once per binding.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LivePlanViewHolder_ViewBinding implements Unbinder {
  private LivePlanViewHolder target;

  public LivePlanViewHolder_ViewBinding(LivePlanViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view id makes the lookup throw, with the quoted field name in the
    // message.
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LivePlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the exception above.
    this.target = null;

    target.ivLiveCover = null;
    target.tvLiveName = null;
    target.tvLiveTime = null;
  }
}
