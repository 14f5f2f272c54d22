// Stand-in for the lzyzsd JsBridge library (com.github.lzyzsd.jsbridge), which is not served. Takes the page's messages that name no handler, and answers
// them with no data.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
