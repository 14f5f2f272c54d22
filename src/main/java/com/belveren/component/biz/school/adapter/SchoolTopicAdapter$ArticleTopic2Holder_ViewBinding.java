/*
 * Connects the multi-image row layout to an ArticleTopic2Holder. The constructor finds six views
 * by id under source and stores them in the holder's fields. unbind clears the binder's own
 * reference and then the same six fields.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SchoolTopicAdapter$ArticleTopic2Holder_ViewBinding implements Unbinder {
  private SchoolTopicAdapter.ArticleTopic2Holder target;

  @UiThread
  public SchoolTopicAdapter$ArticleTopic2Holder_ViewBinding(SchoolTopicAdapter.ArticleTopic2Holder target,
      View source) {
    this.target = target;

    // This nested RecyclerView is the one the holder fills with a grid adapter of cover images on
    // each bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTopicAdapter.ArticleTopic2Holder target = this.target;
    // Calling unbind twice throws here, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvLearnNum = null;
    target.tvFollowNum = null;
    target.tvLikeNum = null;
    target.itemLayout = null;
  }
}
