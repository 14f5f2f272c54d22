/*
 * Binds RightsUpFragment's share text view and status spacer by id from an inflated view, failing
 * if either is absent. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RightsUpFragment_ViewBinding implements Unbinder {

  private RightsUpFragment target;

  public RightsUpFragment_ViewBinding(RightsUpFragment target, View source) {
    this.target = target;

    target.tv_nonuse = Utils.findRequiredViewAsType(source, R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
  }

  @Override
  public void unbind() {
    RightsUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nonuse = null;
    target.view_status = null;
  }
}
