/*
 * A WebView that also serves as the IWebView endpoint of a BridgeTiny JavaScript bridge. Each
 * constructor adjusts the context, applies fixed settings, creates a BridgeTiny tied to this view
 * and installs both bridge clients. The clients inject the bridge script when a page finishes and
 * send prompt messages into the bridge. Native handlers go into a map by uri that the bridge reads
 * through getLocalMessageHandlers. callHandler and destroy pass through to the same BridgeTiny.
 */
package com.belveren.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.IWebView;
import com.smallbuer.jsbridge.core.OnBridgeCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class X5WebView extends WebView implements IWebView {

    /**
     * Native handlers keyed by uri, filled by addHandlerLocal and read by the bridge.
     */
    private Map<String, BridgeHandler> mLocalMessageHandlers;
    public BridgeTiny bridgeTiny;
    private String TAG = X5WebView.class.getSimpleName();

    /**
     * On API 21 and 22 only, returns a context built from an empty Configuration; on all other
     * versions it returns the given context unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public X5WebView(Context context) {
        // The two-argument constructor calls getFixedContext again, so on API 21 and 22 the
        // context is wrapped twice.
        this(getFixedContext(context), null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        mLocalMessageHandlers = new HashMap<>();
        // The bridge is created before the clients because both clients keep this same instance.
        bridgeTiny = new BridgeTiny(this);
        initWebViewSettingsAndBridgeTiny(bridgeTiny);
        setWebViewClient(new X5BridgeWebViewClient(bridgeTiny));
        setWebChromeClient(new X5BridgeWebChromeClient(bridgeTiny, this));
        // getView() returns the view the X5 library actually draws, and that view is the one made
        // clickable.
        this.getView().setClickable(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        mLocalMessageHandlers = new HashMap<>();
        bridgeTiny = new BridgeTiny(this);
        initWebViewSettingsAndBridgeTiny(bridgeTiny);
        setWebViewClient(new X5BridgeWebViewClient(bridgeTiny));
        setWebChromeClient(new X5BridgeWebChromeClient(bridgeTiny, this));
        this.getView().setClickable(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewSettingsAndBridgeTiny(BridgeTiny bridgeTiny) {
        // Sets the field to the instance given; in the constructors this is the bridge they just
        // created.
        this.bridgeTiny = bridgeTiny;

        // Remote debugging is turned on only when the app is built with the debuggable flag.
        setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//调试开关,正式环境设置为false

        this.setHorizontalScrollBarEnabled(false);//水平不显示
        this.setVerticalScrollBarEnabled(false); //垂直不显示
        this.setDrawingCacheEnabled(true); //开启绘制缓存

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true); //如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript，否则无法执行

        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件 若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //是否显示原生的缩放按钮
        webSettings.setSupportZoom(false); //是否支持缩放 默认是true


        webSettings.setAllowFileAccess(true);  //允许访问文件
        // Pages loaded from file URLs cannot read other files or access other origins, even though
        // general file access is on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//不用每次都连网获取最新资源
        webSettings.setGeolocationEnabled(true);
        webSettings.setNeedInitialFocus(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true); //关键点//百分比网页自适应屏幕宽度

    }

    @Override
    public void destroy() {
        super.destroy();
        // Frees the bridge's state after the web view itself has been torn down.
        this.bridgeTiny.freeMemory();
    }

    @Override
    public void addHandlerLocal(String uri, BridgeHandler handler) {
        // Registering a uri that already has a handler replaces the earlier handler.
        mLocalMessageHandlers.put(uri, handler);
    }

    @Override
    public Map<String, BridgeHandler> getLocalMessageHandlers() {
        return mLocalMessageHandlers;
    }

    /**
     * The bridge passes the callback as Object; a non-null callback must be an X5 ValueCallback,
     * or the cast throws.
     */
    @Override
    public void evaluateJavascript(String script, Object callback) {
        if (callback == null) {
            super.evaluateJavascript(script, null);
        } else {
            super.evaluateJavascript(script, (ValueCallback) callback);
        }
    }

    @Override
    public void callHandler(String eventName, Object eventObject, final OnBridgeCallback bridgeCallback) {
        // Sends the event to a handler registered by the page; the page's reply comes back through
        // bridgeCallback.
        bridgeTiny.callHandler(eventName, eventObject, bridgeCallback);
    }
}
