/*
 * Attaches the big-image row's eight views to an ArticleTopic3Holder and releases them later. Each
 * lookup in the constructor resolves an id under source and assigns the typed view to the matching
 * holder field. unbind first takes and nulls target, so it can succeed only once. It then sets all
 * eight fields back to null, so the holder no longer references the row's views.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SchoolTopicAdapter$ArticleTopic3Holder_ViewBinding implements Unbinder {
  private SchoolTopicAdapter.ArticleTopic3Holder target;

  @UiThread
  public SchoolTopicAdapter$ArticleTopic3Holder_ViewBinding(SchoolTopicAdapter.ArticleTopic3Holder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the inflated layout or the view has
    // another class. This layout must therefore define vg_icon, vg_player and the six other ids.
    target.vgIcon = Utils.findRequiredViewAsType(source, R.id.vg_icon, "field 'vgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAudienceNum = Utils.findRequiredViewAsType(source, R.id.tv_audience_num, "field 'tvAudienceNum'", TextView.class);
    target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTopicAdapter.ArticleTopic3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgIcon = null;
    target.tvTitle = null;
    target.tvVideoTitle = null;
    target.tvTime = null;
    target.tvAudienceNum = null;
    target.tvLiveing = null;
    target.itemLayout = null;
    target.vgPlayer = null;
  }
}
