// Stand-in for the lzyzsd JsBridge library (com.github.lzyzsd.jsbridge), which is not served. The client that puts the bridge into each page once it has
// loaded; a client that replaces it keeps the bridge by extending it.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.bridge.inject();
    }
}
