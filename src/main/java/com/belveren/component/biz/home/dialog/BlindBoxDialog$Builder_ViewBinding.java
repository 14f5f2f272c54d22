/*
 * Butter Knife binding for BlindBoxDialog.Builder. The constructor finds the background and close
 * ImageViews in the source view, stores them in the builder's fields, and attaches debouncing
 * click listeners that call the builder's two click handlers. It keeps its own references to both
 * views so that unbind() can detach the listeners. unbind() clears the builder's fields and works
 * once only; a second call throws IllegalStateException.
 */
package com.belveren.component.biz.home.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public final class BlindBoxDialog$Builder_ViewBinding implements
    Unbinder {
  private BlindBoxDialog.Builder target;

  private View bgView;

  private View closeView;

  public BlindBoxDialog$Builder_ViewBinding(BlindBoxDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain both
    // views before any listener is set.
    view = Utils.findRequiredView(source, R.id.common_dialog_iv_bg, "field 'commonDialogIvBg' and method 'onCommonDialogIvBgClicked'");
    target.commonDialogIvBg = Utils.castView(view, R.id.common_dialog_iv_bg, "field 'commonDialogIvBg'", ImageView.class);
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonDialogIvBgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_dialog_iv_close, "field 'commonDialogIvClose' and method 'onCommonDialogIvCloseClicked'");
    target.commonDialogIvClose = Utils.castView(view, R.id.common_dialog_iv_close, "field 'commonDialogIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonDialogIvCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlindBoxDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonDialogIvBg = null;
    target.commonDialogIvClose = null;

    bgView.setOnClickListener(null);
    bgView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
