/*
 * Connects ArticlePosterDialog.Builder to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the builder's fields, and hooks ll_container and
 * layout_poster to the builder's onViewClicked. unbind undoes all of that. The constructor must
 * run before builder code touches those fields, and unbind may run only once.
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

public final class ArticlePosterDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ArticlePosterDialog.Builder target;

  /**
   * Kept only so unbind can remove the click listener set here; the same view is also stored in
   * target.llContainer.
   */
  private View llContainerClickView;

  private View layoutPosterClickView;

  @UiThread
  public ArticlePosterDialog$Builder_ViewBinding(ArticlePosterDialog.Builder target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    View view;
    // A missing ll_container makes findRequiredView throw, and the quoted text names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = view;
    llContainerClickView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStubTitle = Utils.findRequiredViewAsType(source, R.id.tv_stub_title, "field 'tvStubTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivUserFrome = Utils.findRequiredViewAsType(source, R.id.iv_user_frome, "field 'ivUserFrome'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // layout_poster is stored in no builder field; it only gets a click listener.
    view = Utils.findRequiredView(source, R.id.layout_poster, "method 'onViewClicked'");
    layoutPosterClickView = view;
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
    ArticlePosterDialog.Builder target = this.target;
    // Clearing target before anything else means a repeated call throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.llContainer = null;
    target.cardView = null;
    target.tvTitle = null;
    target.tvStubTitle = null;
    target.tvContent = null;
    target.ivUserFrome = null;
    target.tvUserName = null;
    target.ivCode = null;
    target.tvInviteCode = null;

    // Removing the listeners stops these views from holding the builder through the anonymous
    // listeners.
    llContainerClickView.setOnClickListener(null);
    llContainerClickView = null;
    layoutPosterClickView.setOnClickListener(null);
    layoutPosterClickView = null;
  }
}
