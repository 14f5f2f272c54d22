// Stand-in for the lzyzsd JsBridge library (com.github.lzyzsd.jsbridge), which is not served. Carries an answer between the app and the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
