/*
 * Web fragment built on BridgeWebViewFragment and the Tencent X5 WebView. newInstance puts the URL
 * and the canFinishByH5 flag into the arguments and reuses an instance already found by tag.
 * initViews then installs a client that routes URLs through Router and clears navigation history
 * after a WeChat pay link. isNeedClear carries that state from shouldOverrideUrlLoading to
 * doUpdateVisitedHistory.
 */
package com.belveren.component.web;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.lib_webview.router.Router;
import com.smallbuer.jsbridge.core.BridgeTiny;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

public class LazyWelfareWebViewFragment extends BridgeWebViewFragment {

    /**
     * Set when a WeChat pay URL is intercepted, and reset once the next history update has cleared
     * the history.
     */
    private boolean isNeedClear = false;
    public LazyWelfareWebViewFragment() {
    }


    /**
     * Fragments made this way let the page finish or go back, since canFinishByH5 is passed as
     * true.
     */
    public static LazyWelfareWebViewFragment newInstance(FragmentManager fm, String url) {
        return newInstance(fm,url,true);
    }

    /**
     * 生成fragment
     * @param fm
     * @param url
     * @param canFinishByH5 是否可以通过h5执行finishOrBack
     */
    public static LazyWelfareWebViewFragment newInstance(FragmentManager fm, String url, boolean canFinishByH5) {
        if(fm == null) {
            return null;
        }
        // The tag matches the one the host activity uses when it adds the fragment, so an instance
        // already in the manager gets new arguments and no duplicate is created.
        Fragment lazyWelfareWebViewFragment = fm.findFragmentByTag(LazyWelfareWebViewFragment.class.getSimpleName());
        if (lazyWelfareWebViewFragment == null) {
            lazyWelfareWebViewFragment = new LazyWelfareWebViewFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("canFinishByH5", canFinishByH5);
        lazyWelfareWebViewFragment.setArguments(bundle);
        return (LazyWelfareWebViewFragment) lazyWelfareWebViewFragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Set after super.initViews, so this client is the one left in place on the WebView.
        mWebView.setWebViewClient(new MyBridgeWebViewClient1(bridgeTiny));
    }

    class MyBridgeWebViewClient1 extends BridgeWebViewFragment.MyBridgeWebViewClient {
        public MyBridgeWebViewClient1(BridgeTiny bridgeTiny) {
            super(bridgeTiny);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (s.startsWith("weixin://wap/pay?")) {//微信支付
                isNeedClear = true;
            }
            // The parent's decision is computed first and passed to Router together with the URL;
            // the WebView receives Router's answer.
            return Router.getInstance().handleWebUrl(me, super.shouldOverrideUrlLoading(webView, s), s);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String s, boolean b) {
            super.doUpdateVisitedHistory(view, s, b);
            // Clears history once, on the first update after a pay link, so going back no longer
            // reaches the pages opened before it.
            if (isNeedClear) {
                view.clearHistory();
                isNeedClear = false;
            }
        }

        /**
         * Without a call to super, load errors get none of the parent client's handling.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // 加载错误不做处理
        }
    }
}
