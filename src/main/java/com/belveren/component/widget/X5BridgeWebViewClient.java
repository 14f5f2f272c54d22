/*
 * Each time a page finishes loading, has BridgeTiny load its bridge JavaScript into the page, so
 * the page can message native code.
 */
package com.belveren.component.widget;

import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.IWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5BridgeWebViewClient extends WebViewClient {

    BridgeTiny bridgeTiny;

    public X5BridgeWebViewClient(BridgeTiny bridgeTiny) {
        this.bridgeTiny = bridgeTiny;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // The cast requires the web view to implement IWebView, as X5WebView does; any other
        // WebView throws ClassCastException here.
        bridgeTiny.webViewLoadJs((IWebView) webView);
    }
}
