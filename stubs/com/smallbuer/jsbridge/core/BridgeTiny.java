// Stand-in for the smallbuer JsBridge library (com.smallbuer.jsbridge.core), which is not served. The bridge of one web view (see jsbridge.BridgeCore): the page
// sends through prompt(), which the web view's chrome client hands to onJsPrompt.
package com.smallbuer.jsbridge.core;

import jsbridge.BridgeCore;

public class BridgeTiny {
    private static final String PROMPT_PREFIX = "standin-bridge:";

    private final BridgeCore bridge;

    public BridgeTiny(IWebView webView) {
        bridge = new BridgeCore(script -> webView.evaluateJavascript(script, null),
                "prompt('" + PROMPT_PREFIX + "'+s);");
    }

    /** Puts the bridge into the page just loaded. */
    public void webViewLoadJs(IWebView webView) {
        bridge.inject();
    }

    /** A prompt from the page: a bridge message is run, any other prompt is left alone. */
    public void onJsPrompt(IWebView webView, String message) {
        if (message == null || !message.startsWith(PROMPT_PREFIX)) {
            return;
        }
        bridge.receive(message.substring(PROMPT_PREFIX.length()), (name, data, reply) -> {
            BridgeHandler handler = name == null ? null : webView.getLocalMessageHandlers().get(name);
            if (handler != null) {
                handler.handler(webView.getContext(), data, reply::send);
            }
        });
    }

    public void callHandler(String name, Object data, OnBridgeCallback callback) {
        bridge.call(name, data == null ? null : String.valueOf(data), callback == null ? null : callback::onCallBack);
    }

    public void freeMemory() {
        bridge.clear();
    }
}
