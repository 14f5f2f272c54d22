/*
 * A web page activity built on BaseWebActivity that serves as its own initializer. Through the
 * init callbacks it creates the web view, the view client and the chrome client, then places the
 * view in its container and loads getUrl() through the Router. It also links the page both ways:
 * the page's CGClickToUpLoadImageDetail call opens the screenshot upload screen, and each resume
 * calls the page's CGBackWebReLoad handler.
 */
package com.belveren.component.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.lib_webview.base.BaseWebActivity;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.WebViewClientImpl;
import com.android.lib_webview.initializer.IInitializer;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.android.lib_webview.initializer.WebViewInitializer;
import com.android.lib_webview.router.Router;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

public class ContributionWebActivity extends BaseWebActivity {
    private WebChromeClientImpl webChromeClient;

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_container;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        // Relies on the base setup having already created mWebView and called initWebChromeClient;
        // otherwise the container add or the title call would hit null.
        addWebView();
        webChromeClient.setTitle(getToolBarTitleView());
        Router.getInstance().loadPage(this, getUrl());
        mWebView.registerHandler("CGClickToUpLoadImageDetail", (data, function) -> {
            // Rapid repeat calls are dropped so the upload screen opens once, and the page's data
            // is passed on unchanged.
            if (ButtonUtils.isFastDoubleClick()) return;
            RouterUtils.openUploadTaskScreenshot(data);
            LogUtils.e("CGClickToUpLoadImageDetail", data);
        });
        LogUtils.e("getUrl", getUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first. It sends an empty payload, and the page's
        // reply is only logged.
        mWebView.callHandler("CGBackWebReLoad", "", s -> LogUtils.e("onCallBack", s));
    }

    @Override
    public boolean setWebViewFullScreen() {
        return true;
    }

    @Override
    public IInitializer setInitializer() {
        return this;
    }


    @Override
    public String setTitleText() {
        return "";
    }

    @Override
    public IWebViewInitializer setWebInitializer() {
        return this;
    }


    @Override
    public LollipopFixedBridgeWebView initWebView(LollipopFixedBridgeWebView webView) {
        return new WebViewInitializer().createWebView(webView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        return new WebViewClientImpl(this, mWebView);
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        // Kept in a field because initViews later hands it the toolbar title view.
        webChromeClient = new WebChromeClientImpl();
        return webChromeClient;
    }

    private void addWebView() {
        LinearLayoutCompat llWebViewContainer = findViewById(R.id.llc_web_view_container);
        llWebViewContainer.addView(mWebView);
    }
}
