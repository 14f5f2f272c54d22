/*
 * Implements ButterKnife's Unbinder for SpeechCircleSecGoodsViewHolder. The constructor looks up
 * R.id.recyclerView in the row view, checks that it is a RecyclerView and stores it in the holder;
 * unbind clears that field.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Binds the image grid of a post row.
 */
public class SpeechCircleSecGoodsViewHolder_ViewBinding implements Unbinder {
  private SpeechCircleSecGoodsViewHolder target;

  public SpeechCircleSecGoodsViewHolder_ViewBinding(SpeechCircleSecGoodsViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechCircleSecGoodsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
