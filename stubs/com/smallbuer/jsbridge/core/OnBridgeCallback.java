// Stand-in for the smallbuer JsBridge library (com.smallbuer.jsbridge.core), which is not served. Receives the page's answer to an app call.
package com.smallbuer.jsbridge.core;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
