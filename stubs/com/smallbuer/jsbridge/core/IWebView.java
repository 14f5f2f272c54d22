// Stand-in for the smallbuer JsBridge library (com.smallbuer.jsbridge.core), which is not served. The web view a BridgeTiny serves (the app's X5WebView): it
// keeps the app's handlers and runs scripts.
package com.smallbuer.jsbridge.core;

import android.content.Context;

import java.util.Map;

public interface IWebView {
    void addHandlerLocal(String name, BridgeHandler handler);

    Map<String, BridgeHandler> getLocalMessageHandlers();

    void evaluateJavascript(String script, Object callback);

    void callHandler(String name, Object data, OnBridgeCallback callback);

    Context getContext();
}
