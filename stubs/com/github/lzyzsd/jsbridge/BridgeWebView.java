// Stand-in for the lzyzsd JsBridge library (com.github.lzyzsd.jsbridge), which is not served. A WebView whose page and app call each other's handlers by
// name (see jsbridge.BridgeCore); the page sends through a JS interface.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import jsbridge.BridgeCore;

public class BridgeWebView extends WebView {
    private static final String INTERFACE = "StandInBridge";

    final BridgeCore bridge = new BridgeCore(script -> evaluateJavascript(script, null),
            INTERFACE + ".send(s);");
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Channel(), INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** The page's way in; its calls come on a background thread and are run on the main one. */
    public final class Channel {
        @JavascriptInterface
        public void send(String message) {
            new Handler(Looper.getMainLooper()).post(() -> bridge.receive(message, (name, data, reply) -> {
                BridgeHandler handler = name == null ? defaultHandler : handlers.get(name);
                if (handler != null) {
                    handler.handler(data, reply::send);
                }
            }));
        }
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        bridge.call(name, data, callback == null ? null : callback::onCallBack);
    }
}
