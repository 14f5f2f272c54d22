/*
 * Wires InviteDownloadActivity's view fields and its share click from the layout, and undoes that
 * wiring on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the layout is set. A missing required view makes the lookup throw. unbind also detaches
 * the click listener held in view2131298924.
 */
package com.belveren.component.web;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;
import com.obbelio.chungoulife.R;

public class InviteDownloadActivity_ViewBinding implements Unbinder {
  private InviteDownloadActivity target;

  private View view2131298924;

  public InviteDownloadActivity_ViewBinding(InviteDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteDownloadActivity_ViewBinding(final InviteDownloadActivity target, View source) {
    this.target = target;

    View view;
    // The WebView id comes from the app-level R class; the other ids come from the component
    // module's R.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LollipopFixedBridgeWebView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_nonuse = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.tv_nonuse, "field 'tv_nonuse'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // One view serves both as the ivShare field and as the click target, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, com.belveren.component.R.id.tv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, com.belveren.component.R.id.tv_share, "field 'ivShare'", TextView.class);
    view2131298924 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteDownloadActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.toolbar_title = null;
    target.tv_nonuse = null;
    target.mProgressBar = null;
    target.ivShare = null;

    view2131298924.setOnClickListener(null);
    view2131298924 = null;
  }
}
