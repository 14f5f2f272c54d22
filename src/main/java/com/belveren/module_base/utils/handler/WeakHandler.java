/*
 * Handler bound to the main looper that passes messages to the given Callback, whatever thread
 * creates it.
 */
package com.belveren.module_base.utils.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler，消息交给传入的 Callback 处理
 */
public class WeakHandler extends Handler {

    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
