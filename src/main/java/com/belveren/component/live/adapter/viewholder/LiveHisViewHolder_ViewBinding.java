/*
 * Looks up the five views of a history row by id and stores them in LiveHisViewHolder's fields,
 * then clears them again on unbind. ButterKnife.bind in the holder's constructor creates it, and
 * unbind may succeed only once per binding.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveHisViewHolder_ViewBinding implements Unbinder {
  private LiveHisViewHolder target;

  public LiveHisViewHolder_ViewBinding(LiveHisViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the row
    // layout or the view has another type.
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'ivLiveStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveHisViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLiveCover = null;
    target.tvLiveName = null;
    target.tvLiveTime = null;
    target.tvLiveStatus = null;
    target.ivLiveStatus = null;
  }
}
