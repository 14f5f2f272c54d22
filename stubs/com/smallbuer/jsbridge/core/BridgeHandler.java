// Stand-in for the smallbuer JsBridge library (com.smallbuer.jsbridge.core), which is not served. An app handler the page calls by name.
package com.smallbuer.jsbridge.core;

import android.content.Context;

public interface BridgeHandler {
    void handler(Context context, String data, CallBackFunction function);
}
