/*
 * Lets a page supply its WebView and clients: initWebView gets a fresh view and returns the one to
 * use, which may be that same instance.
 */
package com.android.lib_webview.initializer;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

/**
 * WebView 的创建与它的两个 client，BaseWebActivity 按此顺序调用：
 * initWebView → initWebViewClient → initWebChromeClient（此时 mWebView 已赋值）。
 */
public interface IWebViewInitializer {

    LollipopFixedBridgeWebView initWebView(LollipopFixedBridgeWebView webView);

    WebViewClient initWebViewClient();

    WebChromeClient initWebChromeClient();
}
