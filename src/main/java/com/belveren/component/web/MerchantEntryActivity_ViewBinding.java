/*
 * Finds the four required views of MerchantEntryActivity and assigns them to its fields; unbind
 * sets them back to null. The one-argument constructor searches the window's decor view, so
 * binding must come after the layout is set, and a missing view makes the lookup throw. A second
 * unbind throws IllegalStateException because the first call clears target.
 */
package com.belveren.component.web;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.widget.X5WebView;
import com.obbelio.chungoulife.R;

public class MerchantEntryActivity_ViewBinding implements Unbinder {
  private MerchantEntryActivity target;

  public MerchantEntryActivity_ViewBinding(MerchantEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantEntryActivity_ViewBinding(MerchantEntryActivity target, View source) {
    this.target = target;

    // The WebView id comes from the app-level R class, while the other three ids come from the
    // component module's R.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_nonuse = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MerchantEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar_title = null;
    target.tv_nonuse = null;
    target.mProgressBar = null;
  }
}
