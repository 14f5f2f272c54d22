/*
 * Finds the video poster dialog's views inside a source view, stores them in the Builder's fields,
 * and sends clicks on the outer container and on the poster area to the Builder's onViewClicked.
 * unbind later clears those fields and removes both click listeners. Every lookup is required, so
 * a layout without one of these ids makes the constructor throw instead of leaving a field null.
 * The constructor must run before unbind, and unbind can succeed only once.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public final class VideoPosterDialog$Builder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private VideoPosterDialog.Builder target;

  /**
   * Kept so unbind can remove the listener attached below; the same view is also stored in
   * target.llContainer.
   */
  private View llContainerView;

  /**
   * layout_poster is bound only for its click, so this is the only reference kept to it.
   */
  private View layoutPosterView;

  @UiThread
  public VideoPosterDialog$Builder_ViewBinding(VideoPosterDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = view;
    llContainerView = view;
    // The debouncing listener lets one of several rapid taps through to onViewClicked and ignores
    // the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStubTitle = Utils.findRequiredViewAsType(source, R.id.tv_stub_title, "field 'tvStubTitle'", TextView.class);
    target.ivUserFrome = Utils.findRequiredViewAsType(source, R.id.iv_user_frome, "field 'ivUserFrome'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // The lookup message names only the method because no Builder field receives this view.
    view = Utils.findRequiredView(source, R.id.layout_poster, "method 'onViewClicked'");
    layoutPosterView = view;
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
    VideoPosterDialog.Builder target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.llContainer = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvStubTitle = null;
    target.ivUserFrome = null;
    target.tvUserName = null;
    target.ivCode = null;
    target.tvInviteCode = null;

    // Listeners are removed so the views no longer reach back into the Builder through these
    // anonymous classes.
    llContainerView.setOnClickListener(null);
    llContainerView = null;
    layoutPosterView.setOnClickListener(null);
    layoutPosterView = null;
  }
}
