/*
 * Sends every link request first through BridgeWebViewClient and then through Router.handleWebUrl,
 * whose answer decides whether the WebView loads the link itself.
 */
package com.android.lib_webview.client;

import android.content.Context;
import android.webkit.WebView;

import com.android.lib_webview.router.Router;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * 网页的 WebViewClient：页面加载完由 BridgeWebViewClient 注入 JsBridge；
 * 非 http 链接（微信、支付宝、电话等）交给 Router 打开对应的应用。
 */
public class WebViewClientImpl extends BridgeWebViewClient {

    protected final Context mContext;

    public WebViewClientImpl(Context context, BridgeWebView webView) {
        super(webView);
        mContext = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The bridge's own result goes in as handled, so a link the bridge consumed never reaches
        // the system.
        return Router.getInstance().handleWebUrl(mContext, super.shouldOverrideUrlLoading(view, url), url);
    }
}
