/*
 * Hosts one X5WebView page. initViews reads the "title" and "url" extras, installs a chrome client
 * that drives the progress bar and the toolbar title, and then loads the URL. Back presses walk
 * the page history before closing, and onDestroy tears the web view down. The chrome client is
 * built on mWebView.bridgeTiny, so the view must be found before the client is created.
 */
package com.belveren.component.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.belveren.component.R;
import com.belveren.component.widget.X5BridgeWebChromeClient;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 普通网页：标题取参数 "title"（网页有标题时换成网页标题），加载参数 "url"。
 * 整页用自己的布局（自带标题栏），返回键先在网页里后退。
 */
public class WebViewActivity extends BaseActivity {

    private X5WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected int getBaseLayout() {
        return getLayoutId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mWebView = findViewById(R.id.webView);
        mProgressBar = findViewById(R.id.progress_bar);
        String title = getIntent().getStringExtra("title");
        // A missing extra becomes an empty title rather than null, and onReceivedTitle may replace
        // it later.
        setToolbar(title == null ? "" : title);
        mWebView.setWebChromeClient(new X5BridgeWebChromeClient(mWebView.bridgeTiny, mWebView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides once loading reaches 100 and shows again for any later load below
                // 100.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that starts with "http" is ignored, so a page that reports its URL as
                // its title leaves the current toolbar text in place.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    setToolbar(title);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url extra nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public X5WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The activity owns the web view and destroys it here, so mWebView must not be used after
        // this call.
        mWebView.destroy();
        super.onDestroy();
    }
}
