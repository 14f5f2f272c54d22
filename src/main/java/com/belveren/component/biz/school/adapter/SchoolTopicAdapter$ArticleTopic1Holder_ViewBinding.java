/*
 * Binds the eight views of a single-image topic row into the fields of an ArticleTopic1Holder, and
 * releases them on unbind. The constructor looks up each id under source and assigns the typed
 * view. unbind drops the holder reference first and then nulls the same eight fields, so each
 * binder supports one bind followed by one unbind.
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

public class SchoolTopicAdapter$ArticleTopic1Holder_ViewBinding implements Unbinder {
  private SchoolTopicAdapter.ArticleTopic1Holder target;

  @UiThread
  public SchoolTopicAdapter$ArticleTopic1Holder_ViewBinding(SchoolTopicAdapter.ArticleTopic1Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another class. The layout inflated for this holder must therefore contain all eight ids.
    target.vgIcon = Utils.findRequiredViewAsType(source, R.id.vg_icon, "field 'vgIcon'", ImageView.class);
    target.vgPlayer = Utils.findRequiredViewAsType(source, R.id.vg_player, "field 'vgPlayer'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.tvLiveing = Utils.findRequiredViewAsType(source, R.id.tv_liveing, "field 'tvLiveing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTopicAdapter.ArticleTopic1Holder target = this.target;
    // A second unbind fails here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vgIcon = null;
    target.vgPlayer = null;
    target.tvTitle = null;
    target.tvLearnNum = null;
    target.tvFollowNum = null;
    target.tvLikeNum = null;
    target.itemLayout = null;
    target.tvLiveing = null;
  }
}
