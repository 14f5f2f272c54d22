/*
 * Puts each page title the WebView reports onto a TextView given through setTitle; until setTitle
 * is called, titles are dropped.
 */
package com.android.lib_webview.chromeclient;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 网页的 WebChromeClient：网页标题写到设置的标题控件上。
 */
public class WebChromeClientImpl extends WebChromeClient {

    private TextView mTitleView;

    public void setTitle(TextView titleView) {
        mTitleView = titleView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // 没有 <title> 的页面，WebView 给的是网址，不显示
        if (mTitleView != null && title != null && !title.startsWith("http")) {
            // Null titles are skipped too, and a title starting with "https" also matches "http".
            mTitleView.setText(title);
        }
    }
}
