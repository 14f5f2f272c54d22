/*
 * Attaches the fan row holder's avatar and name views by id and detaches them again. unbind can
 * run once; a second call finds no target and throws IllegalStateException.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LiveFansViewHolder_ViewBinding implements Unbinder {
  private LiveFansViewHolder target;

  public LiveFansViewHolder_ViewBinding(LiveFansViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or is not of the named type.
    target.ivFansHead = Utils.findRequiredViewAsType(source, R.id.iv_fans_head, "field 'ivFansHead'", ImageView.class);
    target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveFansViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFansHead = null;
    target.tvFansName = null;
  }
}
