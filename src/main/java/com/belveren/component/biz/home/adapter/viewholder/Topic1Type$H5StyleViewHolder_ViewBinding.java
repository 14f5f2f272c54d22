/*
 * Connects an H5StyleViewHolder to its item view: the HomeWebView and the parent container are
 * looked up by id and assigned to the holder. unbind nulls both and refuses to run twice.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type.H5StyleViewHolder;
import com.belveren.component.widget.HomeWebView;

public class Topic1Type$H5StyleViewHolder_ViewBinding implements Unbinder {
  private H5StyleViewHolder target;

  @UiThread
  public Topic1Type$H5StyleViewHolder_ViewBinding(H5StyleViewHolder target, View source) {
    this.target = target;

    // bwv_index_h5 must be a HomeWebView; a missing view or a different class makes
    // findRequiredViewAsType throw IllegalStateException.
    target.webView = Utils.findRequiredViewAsType(source, R.id.bwv_index_h5, "field 'webView'", HomeWebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5StyleViewHolder target = this.target;
    // A null target means bindings were already cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.parent = null;
  }
}
