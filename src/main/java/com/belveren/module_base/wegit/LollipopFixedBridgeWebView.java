/*
 * A BridgeWebView whose constructors each pass the incoming context through getFixedContext before
 * calling super, so the view is built on a replacement context only on API levels 21 and 22.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class LollipopFixedBridgeWebView extends BridgeWebView {
    public LollipopFixedBridgeWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedBridgeWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    public static Context getFixedContext(Context context) {
        // Android 5.0 to 5.1: use a context with a fresh configuration
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The new context takes its resources from an empty Configuration, and the caller's
            // context is left as it was.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
