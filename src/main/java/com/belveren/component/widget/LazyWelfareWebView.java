/*
 * Hosts a JS-bridge WebView that applies its settings, resizes its height to fit the page after
 * each load, and gives the user token to page scripts. The three-argument constructor does all
 * setup: it adapts the context, applies the settings, installs the clients, adds the
 * PureBuyWebInterface object and registers the CGWebGetToken bridge handler. syncCookie writes the
 * cg_token cookie and records mTokenHost. It must run before a page asks for the token, because
 * until then the handler always answers with an empty string.
 */
package com.belveren.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.lib_webview.PureBuyWebInterface;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.WebViewClientImpl;
import com.belveren.component.App;
import com.belveren.module_base.User;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class LazyWelfareWebView extends LollipopFixedBridgeWebView {

    /**
     * syncCookie 写入 token 的域名，CGWebGetToken 只对这个域名下的网页给 token
     */
    private String mTokenHost;


    // 在java中实例化时使用
    public LazyWelfareWebView(Context context) {
        this(context, null);
    }

    // 在layout 文件中配置使用
    public LazyWelfareWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance gets the same settings, clients and
     * bridge handler however it was created.
     */
    public LazyWelfareWebView(Context context, AttributeSet attrs, int i) {
        // The context goes through getFixedContext before the superclass sees it, because super
        // must be the first statement.
        super(getFixedContext(context), attrs, i);
        ReferenceQueue referenceQueue = new ReferenceQueue();
        WeakReference weakReference = new WeakReference(this, referenceQueue);
        weakReference.get();
        webViewInitializer();
        setDefaultHandler(new DefaultHandler());
        // WebViewClientImpl receives the caller's original context, not the adapted one passed to
        // super.
        setWebViewClient(new WebViewClientImpl(context, this) {
            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //将布局的高度改为自适应内容
                ViewGroup.LayoutParams webviewParams = LazyWelfareWebView.this.getLayoutParams();
                // -2 is WRAP_CONTENT, so after every finished load the view measures to its page
                // content. This needs the view to already have layout params from a parent, since
                // they are read and written back.
                webviewParams.height = -2;
                LazyWelfareWebView.this.setLayoutParams(webviewParams);
            }
        });
        setWebChromeClient(new WebChromeClientImpl());
        // Page scripts reach this object as window.PureBuyWebInterface.
        addJavascriptInterface(new PureBuyWebInterface(), "PureBuyWebInterface");
        registerHandler("CGWebGetToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // 只给 syncCookie 写过 token 的域名下的网页
                String host = getUrl() == null ? null : Uri.parse(getUrl()).getHost();
                // Only the host is compared, ignoring case, so any scheme or path on the synced
                // host gets the token. A page on any other host, including a subdomain, gets an
                // empty string, and so does every page while mTokenHost is null.
                function.onCallBack(host != null && host.equalsIgnoreCase(mTokenHost) ? User.getToken() : "");
            }
        });
    }



    @SuppressLint("NewApi")
    public static Context getFixedContext(Context context) {
        // Only API 21 and 22 get a context built from an empty Configuration; every other level
        // returns the given context unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT < 23) {
                return context.createConfigurationContext(new Configuration());
            }
        }
        return context;
    }

    /**
     * 进行WebView的初始化设置
     */
    @SuppressLint("ClickableViewAccessibility")
    private void webViewInitializer() {
        // Web contents debugging follows the app's debuggable flag. This static call applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        setHorizontalScrollBarEnabled(false);//水平不显示
        setVerticalScrollBarEnabled(false); //垂直不显示
        setDrawingCacheEnabled(true);   // 开启缓存
        // Consuming every long click means the WebView's own long-press handling never runs.
        setOnLongClickListener(v -> true);  // 设置长按返回值

        WebSettings settings = getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);    // 开启JS
        settings.setBuiltInZoomControls(false);    // 设置不支持缩放
        settings.setDisplayZoomControls(false);  // 设置不显示缩放图标
        settings.setSupportZoom(false);    // 设置不支持缩放
        settings.setAllowFileAccess(true);          // 允许访问文件
        // Pages loaded from file URLs may open, but their scripts may not read other file URLs or
        // cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);    // 允许访问内容提供者
        settings.setAppCacheEnabled(true);       //开启缓存
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Single-column layout, overview mode and wide viewport together make pages fit the screen
        // width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕大小
        settings.setUseWideViewPort(true); // 支持viewport
        settings.setGeolocationEnabled(true);
    }

    /**
     * 同步cookies
     *
     * @param url 提供要与cookie对应的URL
     */
    public void syncCookie(String url) {
        // The host is stored before the cookie is written, so only pages from the most recently
        // synced host receive the token. A later call replaces it, and a null url clears it.
        mTokenHost = url == null ? null : Uri.parse(url).getHost();
        // The legacy sync manager must exist before getInstance() is used in the pre-21 branch
        // below.
        CookieSyncManager.createInstance(App.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        // 设置cookie值
        cookieManager.setCookie(url, "cg_token=" + User.getToken());
        // On API 21 and above, flush persists the cookie store; older levels use the legacy sync
        // instead.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }
}
