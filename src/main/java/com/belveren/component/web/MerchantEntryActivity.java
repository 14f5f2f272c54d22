/*
 * Shows the merchant-entry web page in an X5 WebView and offers an invite action that shares it.
 * initViews labels and shows the tv_nonuse toolbar action, configures the WebView and asks the
 * presenter for data. The presenter answers through setMerchantEntry, which stores the bean and
 * loads its URL with the user's id appended. Clicks made before that answer do nothing beyond the
 * base class handling.
 */
package com.belveren.component.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.tencent.smtt.sdk.WebSettings;

/**
 * 商家入驻
 */
public class MerchantEntryActivity extends BasePresenterActivity implements MvpContract.MerchantEntry {
    @BindView(com.obbelio.chungoulife.R.id.webView)
    X5WebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_nonuse)
    TextView tv_nonuse;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Null until setMerchantEntry runs; onNonuseClick checks it, so early clicks are ignored.
     */
    MerchantEntryBean mMerchantEntryBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);

        // The base layout's spare text view becomes the invite action in this screen.
        tv_nonuse.setVisibility(View.VISIBLE);
        tv_nonuse.setText("邀请入驻");

        // These settings come from the Tencent X5 SDK, matching the X5WebView type of mWebView.
        WebSettings webSettings = mWebView.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        // 缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //设置是否允许使用地理位置
        webSettings.setGeolocationEnabled(false);
        //设置是否允许使用DOM Strage
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 is 8,388,608 bytes, that is 8 MiB.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); //设置缓存大小
        webSettings.setAllowFileAccess(true);                    //可以读取文件缓存
        webSettings.setAppCacheEnabled(true);                    //支持缓存
        mWebView.setHorizontalScrollBarEnabled(false);//取消滚动条

        // Called last because its answer triggers loadUrl, so the page loads with the settings
        // above already applied.
        presenter.getMerchantEntryShareInfo();
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
        if (mMerchantEntryBean != null) {
            share(mMerchantEntryBean);
        }
    }

    /*
      分享
     */
    void share(MerchantEntryBean merchantEntryBean) {
        final ShareInfoBean shareInfo = new ShareInfoBean();
        shareInfo.appid = merchantEntryBean.getAppid();
        shareInfo.url = merchantEntryBean.getUrl();
        shareInfo.title = merchantEntryBean.getTitle();
        shareInfo.share_text = merchantEntryBean.getDescription();
        shareInfo.img = merchantEntryBean.getImage();

        DialogClass.showShareDialog2(me, shareInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void setMerchantEntry(MerchantEntryBean shareInfoBeanEntry) {
        // The bean is stored before loading starts, so a share click during loading already has
        // data.
        this.mMerchantEntryBean = shareInfoBeanEntry;
        // The suffix assumes the URL has no query string yet. With user id 42, the page loaded is
        // the bean URL followed by ?isapp=app&id=42.
        mWebView.loadUrl(shareInfoBeanEntry.getUrl() + "?isapp=app&id=" + User.getId());
    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (!TextUtils.isEmpty(title)) {
                setToolbar(title);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("TAG", "isFinish");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            request.isForMainFrame();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //api < 24
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //api >= 24
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= 23) {

            }
        }
    }
}
