/*
 * Binds the title, three counter views and the clickable container of a no-image row into an
 * ArticleTopic4Holder, and unbind releases them. The binder keeps the holder in target between the
 * two calls. unbind throws if target is already null, so each binder is unbound at most once.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SchoolTopicAdapter$ArticleTopic4Holder_ViewBinding implements Unbinder {
  private SchoolTopicAdapter.ArticleTopic4Holder target;

  @UiThread
  public SchoolTopicAdapter$ArticleTopic4Holder_ViewBinding(SchoolTopicAdapter.ArticleTopic4Holder target,
      View source) {
    this.target = target;

    // Only these five ids are required, so the no-image layout needs no image or player views for
    // binding to succeed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTopicAdapter.ArticleTopic4Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLearnNum = null;
    target.tvFollowNum = null;
    target.tvLikeNum = null;
    target.itemLayout = null;
  }
}
