/*
 * Finds the activity's WebView and progress bar by id when constructed and stores them in its
 * fields. unbind clears both fields, and it can run only once per binding.
 */
package com.belveren.component.web;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.widget.X5WebView;
import com.obbelio.chungoulife.R;

public class TaoBaoChainWebViewActivity_ViewBinding implements Unbinder {
  private TaoBaoChainWebViewActivity target;

  public TaoBaoChainWebViewActivity_ViewBinding(TaoBaoChainWebViewActivity target) {
    // Without an explicit root, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaoBaoChainWebViewActivity_ViewBinding(TaoBaoChainWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TaoBaoChainWebViewActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
  }
}
