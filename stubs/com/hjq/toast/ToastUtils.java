// Stand-in for com.hjq.toast.ToastUtils (the Toaster library is not served here): shows the text as
// a short Toast. It needs no init call: the application comes from utilcodex's Utils.getApp().
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    /** Empty text shows nothing; a new toast replaces the one still showing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
