/*
 * Binds HelpDetailActivity's webView field and clears it on unbind. The view is looked up in the
 * activity's decor view or in a given root. The id comes from the com.obbelio.chungoulife R class,
 * as in the activity.
 */
package com.belveren.component.biz.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.widget.X5WebView;
import com.obbelio.chungoulife.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
    private HelpDetailActivity target;


    public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
    }

    @Override
    public void unbind() {
        HelpDetailActivity target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

    }
}
