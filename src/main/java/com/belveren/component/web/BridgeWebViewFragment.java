/*
 * Hosts a web page with a JsBridge. initViews reads the url and canFinishByH5 arguments, wires the
 * bridge and both web clients, registers the handlers the page may call, then loads the url after
 * writing the user's token into that host's cookie. The page gets the token on request only while
 * it is on mUrl's host, and gets it pushed after a login_success event. Back handling steps back
 * through web history before closing the host activity.
 */
package com.belveren.component.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.X5BridgeWebChromeClient;
import com.belveren.component.widget.X5BridgeWebViewClient;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.eventbus.MessageEvent;
import com.bumptech.glide.Glide;
import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.IWebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用 H5 页面（JsBridge）。网址取参数 "url"，登录用户的 token 写入 cookie（cg_token），
 * 网页也可以通过 CGWebGetToken 取，登录成功后用 CGWebSendToken 推给网页。
 * 网页可调用的 handler：
 * CGWebGetToken 取 token；CGCloseCurrentPage 关闭页面（canFinishByH5 为 false 时忽略）；
 * CGCommonJump 通用跳转（topic_type/topic_content/data，同首页 CMS 跳转）；
 * CGCallWxAppShareImages 下载一组图片到相册并分享给微信好友。
 * 网页标题交给所在页面的 setTitle。
 */
public class BridgeWebViewFragment extends BasePresenterFragment {

    /**
     * Not assigned in this class; initViews dereferences mWebView and vg_error_view, so they must
     * already be bound to the layout when it runs.
     */
    X5WebView mWebView;
    ProgressBar mProgressBar;
    ViewGroup vg_error_view;
    View iv_back;
    ConstraintLayout parentLayout;

    /**
     * Created in initViews around mWebView and shared by the settings and both clients, so page
     * loads and handler calls go through one bridge.
     */
    BridgeTiny bridgeTiny;
    /**
     * 一次图片下载中失败的张数（BannerImageTarget 计数）
     */
    int downloadErrorNum;

    private String mUrl;
    private boolean canFinishByH5 = true;

    public BridgeWebViewFragment() {
    }

    /**
     * 生成fragment，同一个 FragmentManager 里按类名复用
     *
     * @param canFinishByH5 是否可以通过h5执行finishOrBack
     * @return fm 为 null 时返回 null
     */
    public static BridgeWebViewFragment newInstance(FragmentManager fm, String url, boolean canFinishByH5) {
        if (fm == null) {
            return null;
        }
        // Reuse depends on the caller adding the fragment under this class's simple name as its
        // tag.
        Fragment fragment = fm.findFragmentByTag(BridgeWebViewFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new BridgeWebViewFragment();
        }
        // A fresh Bundle replaces any earlier arguments, so a reused fragment loses its old url
        // and flag.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("canFinishByH5", canFinishByH5);
        fragment.setArguments(bundle);
        return (BridgeWebViewFragment) fragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bridge_webview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, mUrl keeps any value from an earlier setUrl call and canFinishByH5
        // stays true.
        if (arguments != null) {
            mUrl = arguments.getString("url");
            canFinishByH5 = arguments.getBoolean("canFinishByH5", true);
        }
        // Order matters: the bridge must exist before the settings and clients that take it, and
        // handlers are registered before setUrl so they are in place when the page loads.
        bridgeTiny = new BridgeTiny(mWebView);
        mWebView.initWebViewSettingsAndBridgeTiny(bridgeTiny);
        mWebView.setWebChromeClient(new MyWebChromeClient(bridgeTiny, mWebView));
        mWebView.setWebViewClient(new MyBridgeWebViewClient(bridgeTiny));
        // Tapping the error view hides it at once and reloads the current page.
        vg_error_view.setOnClickListener(v -> {
            vg_error_view.setVisibility(View.GONE);
            mWebView.reload();
        });
        registerHandlers();
        setUrl(mUrl);
    }

    @Override
    protected void loadData() {
    }

    private void registerHandlers() {
        // The token is answered only while the current page's host matches mUrl's host; otherwise
        // the page gets an empty string.
        mWebView.addHandlerLocal("CGWebGetToken", (context, data, function) ->
                function.onCallBack(isSameHostAsUrl() ? User.getToken() : ""));
        mWebView.addHandlerLocal("CGCloseCurrentPage", (context, data, function) -> {
            // When canFinishByH5 is false the call does nothing, and the page's callback is never
            // invoked either way.
            if (canFinishByH5) {
                finishOrBack();
            }
        });
        // 通用跳转：{"topic_type":2,"topic_content":"商品id","data":{...}}
        mWebView.addHandlerLocal("CGCommonJump", (context, data, function) -> {
            JSONObject json = JSONObject.parseObject(data);
            // getIntValue yields 0 when topic_type is missing; type, content and data are passed
            // on as they came.
            HomeBaseType.router(json.getIntValue("topic_type"), json.getString("topic_content"), json.getJSONObject("data"));
        });
        // 图片地址数组，全部存进相册后分享给微信好友
        mWebView.addHandlerLocal("CGCallWxAppShareImages", (context, data, function) ->
                downloadImages(JSONArray.parseArray(data), uris -> WxShareUtils.shareMultiplePicture(me, uris)));
    }

    /**
     * 逐张下载并存入相册，全部处理完后把成功的 uri 交给 listener
     */
    void downloadImages(JSONArray banners, DownloadSuccessListener listener) {
        // A null or empty array returns before the loading indicator appears, and the listener is
        // then never called.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        // Reset per batch because the field is shared across calls and every BannerImageTarget
        // counts into it.
        downloadErrorNum = 0;
        showPostLoading();
        ArrayList imgUrls = new ArrayList();
        for (int i = 0; i < banners.size(); i++) {
            // One Glide request per address, all started at once, so results may arrive in any
            // order relative to the array.
            Glide.with(me).asBitmap().load(banners.getString(i))
                    .into(new BannerImageTarget(this, imgUrls, banners, listener));
        }
    }

    /**
     * 加载网址：登录用户的 token 先写进该域名的 cookie
     */
    public void setUrl(String url) {
        // Stored before the guards, so a call made before the views exist is remembered, though
        // initViews replaces it with the url argument when arguments are present.
        mUrl = url;
        if (TextUtils.isEmpty(url) || mWebView == null) {
            return;
        }
        // The cookie is written before loadUrl so it is in place for the request.
        syncCookie(url);
        mWebView.loadUrl(url);
    }

    /**
     * 当前网页是否与 mUrl 同域名
     */
    private boolean isSameHostAsUrl() {
        if (TextUtils.isEmpty(mUrl) || mWebView == null || mWebView.getUrl() == null) {
            return false;
        }
        try {
            // Only hosts are compared, case-insensitively; scheme and port are ignored, so http
            // and https pages on one host both match.
            return new URL(mUrl).getHost().equalsIgnoreCase(new URL(mWebView.getUrl()).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private void syncCookie(String url) {
        try {
            // The cookie is set for the bare host; a url that fails to parse writes no cookie, and
            // setUrl still loads it.
            String host = new URL(url).getHost();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(host, "cg_token=" + User.getToken());
            // flush persists cookies to storage and exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 网页能后退就后退，否则关闭页面
     */
    private void finishOrBack() {
        // Closes the activity only when the web view had no history to go back to; with me null
        // nothing happens.
        if (!onBackPressed() && me != null) {
            me.finish();
        }
    }

    /**
     * @return true 表示返回键已由网页后退处理
     */
    public boolean onBackPressed() {
        // False when mWebView is not yet created or is at the start of its history.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void onViewClicked(View view) {
        // Only iv_back reacts, taking the same back-or-close path as CGCloseCurrentPage but
        // without the canFinishByH5 check.
        if (view.getId() == R.id.iv_back) {
            finishOrBack();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // On login the cookie for mUrl's host is rewritten first so later requests carry the new
        // token, then the token is pushed to the page through CGWebSendToken; the page's reply is
        // ignored.
        if (messageEvent.equals("login_success") && mWebView != null) {
            if (!TextUtils.isEmpty(mUrl)) {
                syncCookie(mUrl);
            }
            mWebView.callHandler("CGWebSendToken", User.getToken(), data -> {
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Releases the web view together with the fragment's views.
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * 图片全部下载完成
     */
    public interface DownloadSuccessListener {
        void onDownloadSuccessListener(ArrayList imgUrls);
    }

    public class MyWebChromeClient extends X5BridgeWebChromeClient {

        public MyWebChromeClient(BridgeTiny bridgeTiny, IWebView iWebView) {
            super(bridgeTiny, iWebView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressBar == null) {
                return;
            }
            // Hidden at 100 and shown otherwise, so 40 shows the bar at 40 and a later 100 hides
            // it.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // 没有 <title> 的页面给的是网址，不显示
            if (me != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                me.setTitle(title);
            }
        }
    }

    /**
     * 页面加载完注入 JsBridge（X5BridgeWebViewClient）；主页面加载失败时显示错误页
     */
    public class MyBridgeWebViewClient extends X5BridgeWebViewClient {

        public MyBridgeWebViewClient(BridgeTiny bridgeTiny) {
            super(bridgeTiny);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Every new page load hides an error view left from an earlier failure.
            if (vg_error_view != null) {
                vg_error_view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a main-frame failure shows the error view; a failing image or script inside a
            // page leaves it hidden.
            if (request != null && request.isForMainFrame() && vg_error_view != null) {
                vg_error_view.setVisibility(View.VISIBLE);
            }
        }
    }
}
