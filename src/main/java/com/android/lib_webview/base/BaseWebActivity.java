/*
 * Builds one WebView per page in initViews, asking the subclass for the WebView initializer first
 * and the page initializer second. The view goes into the public mWebView, which Router.loadPage
 * and subclasses load into. It reaches the screen only once a subclass adds it to a layout, and
 * onDestroy detaches and destroys it.
 */
package com.android.lib_webview.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.lib_webview.initializer.IInitializer;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

/**
 * 网页页面的基类（带 Presenter）。initViews 里按子类给的初始化器创建 mWebView 并设置它的
 * client，子类再把 mWebView 加到自己的容器里，用 getUrl() 或接口返回的地址加载。
 * 返回键先在网页里后退。
 */
public abstract class BaseWebActivity<P extends MvpContract.CommonPresenter> extends BasePresenterActivity<P>
        implements IInitializer, IWebViewInitializer {

    public LollipopFixedBridgeWebView mWebView;

    /**
     * 页面设置（标题、是否全屏），一般返回 this
     */
    public abstract IInitializer setInitializer();

    /**
     * WebView 的创建与 client，一般返回 this
     */
    public abstract IWebViewInitializer setWebInitializer();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        IWebViewInitializer webInitializer = setWebInitializer();
        // The returned view, not necessarily the one passed in, becomes mWebView, and both clients
        // are set on it.
        mWebView = webInitializer.initWebView(new LollipopFixedBridgeWebView(this));
        mWebView.setWebViewClient(webInitializer.initWebViewClient());
        mWebView.setWebChromeClient(webInitializer.initWebChromeClient());

        IInitializer initializer = setInitializer();
        // Width is always MATCH_PARENT; only the height depends on the full-screen flag.
        int height = initializer.setWebViewFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        String title = initializer.setTitleText();
        // A null or empty title leaves the toolbar untouched.
        if (!TextUtils.isEmpty(title)) {
            setToolbar(title);
        }
    }

    /**
     * 打开页面时传入的网址（"url"）
     */
    public String getUrl() {
        // Null when the intent carries no "url" extra; Router.loadPage then loads nothing.
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        // A back press before initViews has run finds mWebView null and goes straight to the
        // default handling.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
