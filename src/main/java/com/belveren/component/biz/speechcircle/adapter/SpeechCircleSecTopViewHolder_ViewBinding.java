/*
 * Connects the header holder to its row layout: it finds the seven views by id, casting each to
 * its expected type, and routes clicks on the share frame and the copy icon to the holder's
 * onViewClicked, which tells them apart by id. unbind nulls the fields and detaches both click
 * listeners.
 */
package com.belveren.component.biz.speechcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;

public class SpeechCircleSecTopViewHolder_ViewBinding implements Unbinder {
  private SpeechCircleSecTopViewHolder target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the holder's
   * fields are cleared.
   */
  private View ccShareView;

  private View ivCopyView;

  public SpeechCircleSecTopViewHolder_ViewBinding(SpeechCircleSecTopViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", DrawableTextView.class);
    // Looked up first as a plain View so the same reference can be cast into the field and given
    // the listener; the message names both the field and the method for a missing-view error.
    view = Utils.findRequiredView(source, R.id.cc_share, "field 'ccShare' and method 'onViewClicked'");
    target.ccShare = Utils.castView(view, R.id.cc_share, "field 'ccShare'", CanvasClipFrame.class);
    ccShareView = view;
    // ButterKnife's debouncing listener drops clicks that follow another click too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeechCircleSecTopViewHolder target = this.target;
    // A second unbind throws, as target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvShare = null;
    target.ccShare = null;
    target.tvContent = null;
    target.ivCopy = null;

    ccShareView.setOnClickListener(null);
    ccShareView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
