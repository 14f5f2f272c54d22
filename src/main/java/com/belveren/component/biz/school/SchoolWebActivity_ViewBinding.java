/*
 * Binds the activity's web view, progress bar and title fields to views found in a source view,
 * and routes clicks on the back and right buttons to onViewClicked. The two clickable views are
 * kept so unbind can detach their listeners and clear the activity's fields; unbind may run only
 * once.
 */
package com.belveren.component.biz.school;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.widget.X5WebView;
import com.obbelio.chungoulife.R;

public class SchoolWebActivity_ViewBinding implements Unbinder {
    private SchoolWebActivity target;

    private View view;
    private View view2;

    public SchoolWebActivity_ViewBinding(SchoolWebActivity target) {
        // Uses the window's decor view as root, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolWebActivity_ViewBinding(final SchoolWebActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or of another type, so a layout lacking any of
        // these views fails here.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.belveren.component.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.belveren.component.R.id.fl_back, "method 'onViewClicked'");
        this.view = view;
        // The debouncing listener ignores clicks that follow too closely, so a quick double tap
        // does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.belveren.component.R.id.iv_right, "method 'onViewClicked'");
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SchoolWebActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mProgressBar = null;
        target.mTvTitle = null;

        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
