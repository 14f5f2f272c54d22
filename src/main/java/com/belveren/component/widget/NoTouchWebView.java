/*
 * X5WebView whose onTouchEvent always reports a touch as unhandled, so its own touch handling
 * never runs and the event returns to the parent. Construction is unchanged from X5WebView.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoTouchWebView extends X5WebView {
    public NoTouchWebView(Context context, AttributeSet set){
        super(context,set);
    }
    public NoTouchWebView(Context context, AttributeSet set,int i) {
        super(context,set, i);
    }
    public NoTouchWebView(Context context) {
        super(context);
    }

    /**
     * 重写onTouchEvent()返回为false即可
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
