/*
 * Shows either a bank-card binding agreement or an online customer-service chat page, chosen by
 * the "type" intent extra. For type 1 the presenter is asked for agreement 2, and getProSuccess
 * renders the returned HTML. Any other type configures the WebView for scripts, zoom, DOM storage
 * and mixed content, then loads the chat URL directly. SSL errors cancel the load through
 * MyWebViewClass.
 */
package com.belveren.component.biz.personal;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.LollipopFixedWebView;

public class PaymentAgreementActivity extends BasePresenterActivity implements MvpContract.GetProView {

    @BindView(R.id.web)
    LollipopFixedWebView webView;

    WebSettings mWebSettings;
    /**
     * Keeps its initial 1 only when the activity has no intent.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_agreement;
    }

    @Override
    protected void initViews(Bundle args) {
        setFitSystem(true);
        if (getIntent() != null) {
            // Without a "type" extra, getIntExtra returns 0, which selects the chat page.
            type = getIntent().getIntExtra("type", 0);
        }

        if (type == 1) {

            setToolbar("《示例平台消费者银行卡绑定协议》");
            presenter.agreement(2);

        } else {

            setToolbar("在线联系客服");

             // These settings and the SSL-cancelling client are applied only on the chat path; the
             // agreement HTML renders with the WebView's defaults.
             mWebSettings = webView.getSettings();
            mWebSettings.setBlockNetworkImage(false);
            //5.0以上开启混合模式加载
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets http resources load inside an https page.
                mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            //设置支持javascript脚本
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setSupportZoom(true);

            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setAppCacheEnabled(true);
            mWebSettings.setDomStorageEnabled(true);

            mWebSettings.setLoadsImagesAutomatically(true);
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);

            webView.setWebViewClient(new MyWebViewClass());
            webView.loadUrl("https://chat.mqimg.com/dist/standalone.html?eid=EID_PLACEHOLDER");

        }
    }

    private class MyWebViewClass extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// ssl证书错误时停止加载
        }
    }

    @Override
    public void getProSuccess(int type, String s) {
        // The type argument is not used. The HTML is rendered with no base URL, so relative links
        // in it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }
}
