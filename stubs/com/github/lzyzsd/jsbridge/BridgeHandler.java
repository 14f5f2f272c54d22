// Stand-in for the lzyzsd JsBridge library (com.github.lzyzsd.jsbridge), which is not served. An app handler the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
