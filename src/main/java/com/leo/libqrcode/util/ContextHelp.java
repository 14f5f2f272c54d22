/*
 * Keeps the application context in a static weak reference so code without a Context can fetch it;
 * setContext must run before getContext, which otherwise throws a RuntimeException.
 */
package com.leo.libqrcode.util;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHelp {

    private ContextHelp() {
    }

    private static WeakReference<Context> weakReference;

    public static void setContext(Context context) {
        // Only the application context is stored, never the passed Context itself.
        weakReference = new WeakReference<>(context.getApplicationContext());
    }

    public static Context getContext() {
        if (weakReference == null)
            throw new RuntimeException("must setContext() in application first");
        // The garbage collector can clear the referent even after setContext ran, so this may
        // still be null.
        Context context = weakReference.get();
        if (context == null)
            throw new RuntimeException("must setContext() in application first");
        return context;
    }


}
