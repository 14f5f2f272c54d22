/*
 * Finds the fragment's web view, progress bar, error container, back button and root layout in the
 * given view and assigns them to the fragment's fields. Back-button clicks go through a debouncing
 * listener to onViewClicked. unbind reverses this once by nulling the fields and detaching the
 * click listener.
 */
package com.belveren.component.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.widget.X5WebView;
import com.obbelio.chungoulife.R;

public class BridgeWebViewFragment_ViewBinding implements Unbinder {
    private BridgeWebViewFragment target;

    /**
     * Kept so unbind can still detach the click listener after target.iv_back has been cleared.
     */
    private View ivBackView;

    @UiThread
    public BridgeWebViewFragment_ViewBinding(final BridgeWebViewFragment target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field description if the id is missing or
        // the view has the wrong type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.vg_error_view = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.vg_error_view, "field 'vg_error_view'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, com.belveren.component.R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = view;
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.parentLayout = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.cl_layout, "field 'parentLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BridgeWebViewFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
        target.vg_error_view = null;
        target.iv_back = null;
        target.parentLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
