/*
 * Binds the views of the download dialog's layout into a DownSourcesDialog.Builder and routes
 * clicks on both the cancel text and its surrounding frame to the builder's onViewClicked. The
 * constructor looks up every view in the inflated layout, and ButterKnife's lookups throw if an id
 * is missing or has the wrong type. unbind then nulls those fields and removes the two click
 * listeners. It may run only once; a second call throws.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public final class DownSourcesDialog$Builder_ViewBinding implements Unbinder {
  private DownSourcesDialog.Builder target;

  /**
   * Kept only so unbind can remove the listener set on tv_cancel.
   */
  private View tvCancelView;

  private View cFCancelView;

  @UiThread
  public DownSourcesDialog$Builder_ViewBinding(final DownSourcesDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvDownloaded = Utils.findRequiredViewAsType(source, R.id.tv_downloaded, "field 'tvDownloaded'", TextView.class);
    // Looked up once and used twice: cast into the target field and given a click listener, so the
    // field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame gets the same handler as the text, so a tap on either one runs the same cancel
    // logic.
    view = Utils.findRequiredView(source, R.id.cF_cancel, "field 'cFCancel' and method 'onViewClicked'");
    target.cFCancel = Utils.castView(view, R.id.cF_cancel, "field 'cFCancel'", CanvasClipFrame.class);
    cFCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownSourcesDialog.Builder target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields that may
    // belong to a rebound builder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbProgress = null;
    target.tvProgress = null;
    target.tvDownloaded = null;
    target.tvCancel = null;
    target.cFCancel = null;

    // Listeners are removed as well as fields nulled, because the anonymous listeners hold the
    // builder and would keep it alive through the views.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    cFCancelView.setOnClickListener(null);
    cFCancelView = null;
  }
}
