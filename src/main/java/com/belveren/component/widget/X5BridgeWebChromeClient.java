/*
 * Sends each JavaScript prompt() message from the page into BridgeTiny, which carries messages
 * from the page to native code.
 */
package com.belveren.component.widget;

import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.IWebView;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5BridgeWebChromeClient extends WebChromeClient {

    BridgeTiny bridgeTiny;
    IWebView IWebView;

    public X5BridgeWebChromeClient(BridgeTiny bridgeTiny, IWebView IWebView) {
        this.bridgeTiny = bridgeTiny;
        this.IWebView = IWebView;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        bridgeTiny.onJsPrompt(IWebView, message);
        // Answers the prompt with a fixed "do". Returning true marks the prompt as handled, so no
        // dialog is shown.
        result.confirm("do");
        return true;
    }
}
