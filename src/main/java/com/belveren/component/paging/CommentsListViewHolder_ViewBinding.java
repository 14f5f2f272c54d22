/*
 * Performs the view lookups for CommentsListViewHolder when ButterKnife.bind is called on it: the
 * constructor assigns each annotated field from the row view, and unbind clears them again.
 * findRequiredViewAsType fails with an error naming the field when an id is missing from the view
 * tree.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.hedgehog.ratingbar.RatingBar;

public class CommentsListViewHolder_ViewBinding implements Unbinder {
  private CommentsListViewHolder target;

  public CommentsListViewHolder_ViewBinding(CommentsListViewHolder target, View source) {
    this.target = target;

    // Every view is looked up inside source, the row view passed to the holder's constructor, by
    // the same id as its @BindView annotation.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ShapedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsListViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call finds it null and throws
    // instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mRatingBar = null;
    target.mTvContent = null;
    target.mRecyclerView = null;
    target.mTvSpe = null;
    target.mTvTime = null;
  }
}
