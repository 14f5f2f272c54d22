/*
 * Applies settings to a given WebView and returns the same instance, so an initWebView
 * implementation can return its result directly.
 */
package com.android.lib_webview.initializer;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.WebSettings;

import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;

/**
 * WebView 的通用设置：开启 JS、DOM 存储、自适应屏幕，不显示滚动条和缩放。
 */
public class WebViewInitializer {

    @SuppressLint("SetJavaScriptEnabled")
    public LollipopFixedBridgeWebView createWebView(LollipopFixedBridgeWebView webView) {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport plus overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content, such as images,
            // instead of blocking all of it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        return webView;
    }
}
