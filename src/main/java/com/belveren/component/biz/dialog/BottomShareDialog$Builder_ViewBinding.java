/*
 * Links BottomShareDialog.Builder to its inflated layout by looking up four required views by id
 * and storing them in the builder's fields; unbind clears them again. No click listeners are set
 * here, so the builder attaches its own.
 */
package com.belveren.component.biz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;

public final class BottomShareDialog$Builder_ViewBinding implements Unbinder {
  private BottomShareDialog.Builder target;

  @UiThread
  public BottomShareDialog$Builder_ViewBinding(BottomShareDialog.Builder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with a message naming the
    // field.
    target.llShareType = Utils.findRequiredViewAsType(source, R.id.ll_share_type, "field 'llShareType'", LinearLayoutCompat.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ccContainerShare = Utils.findRequiredViewAsType(source, R.id.cc_container_share, "field 'ccContainerShare'", CanvasClipLine.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareDialog.Builder target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShareType = null;
    target.viewDivider = null;
    target.tvCancel = null;
    target.ccContainerShare = null;
  }
}
