// Stand-in for the smallbuer JsBridge library (com.smallbuer.jsbridge.core), which is not served. Carries an app handler's answer back to the page.
package com.smallbuer.jsbridge.core;

public interface CallBackFunction {
    void onCallBack(String data);
}
