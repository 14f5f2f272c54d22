/*
 * A web view that exposes one JavaScript bridge handler, CGCommonJump, which parses its JSON
 * payload and routes the app by topic_type, topic_content and the nested data object.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSONObject;
import com.belveren.component.utils.HomeBaseType;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;

/**
 * 首页
 */
public class HomeWebView extends X5WebView {
    /**
     * This constructor passes straight to the parent, so the bridge handler is registered only
     * when the view is built with attributes.
     */
    public HomeWebView(Context context) {
        super(context, null);
    }
    public HomeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 通用跳转
        addHandlerLocal("CGCommonJump", new BridgeHandler() {
            @Override
            public void handler(Context context, String data, CallBackFunction function) {
                JSONObject json = JSONObject.parseObject(data);
                HomeBaseType.router(json.getIntValue("topic_type"), json.getString("topic_content"), json.getJSONObject("data"));

            }
        });
    }
}
