/*
 * Binds the activity's single X5WebView, found by the web id, into its webView field, and unbind()
 * clears the field once. Binding throws if that id is missing or holds a view of another class.
 */
package com.belveren.component.biz.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.X5WebView;

public class AboutPureBuyActivity_ViewBinding implements Unbinder {
  private AboutPureBuyActivity target;

  public AboutPureBuyActivity_ViewBinding(AboutPureBuyActivity target) {
    // The window's decor view is the lookup root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutPureBuyActivity_ViewBinding(AboutPureBuyActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    AboutPureBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
