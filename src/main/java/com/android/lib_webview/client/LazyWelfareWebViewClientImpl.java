/*
 * Watches for a WeChat pay link and, on the next history update after it, clears the WebView's
 * back history and resets the flag. Links still go through WebViewClientImpl's handling.
 */
package com.android.lib_webview.client;

import android.content.Context;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 活动页（赚了落地、秒杀专区）的 WebViewClient：打开过微信支付链接后清掉历史，
 * 返回时不会再回到支付跳转页。
 */
public class LazyWelfareWebViewClientImpl extends WebViewClientImpl {

    private boolean isNeedClear;

    public LazyWelfareWebViewClientImpl(Context context, BridgeWebView webView) {
        super(context, webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin://wap/pay?")) {//微信支付
            // Only the flag is set here; the link itself still goes to super, which passes it on
            // to Router.
            isNeedClear = true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (isNeedClear) {
            view.clearHistory();
            isNeedClear = false;
        }
    }
}
