// Stand-in for JPay's WeChat pay side (com.jpay.wxpay.JPay), which is not served: WeChat pay is a
// pay service these machines lack. A pay comes back unpaid, as the user leaving the WeChat pay page
// does (onPayCancel); only a test's own call to payNextForTest makes the next one paid.
package com.jpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class JPay {
    private static boolean payNext;

    private JPay() {
    }

    public static JPay getIntance(Activity activity) {
        return new JPay();
    }

    /** Test hook, called by tests only: the next pay comes back paid. */
    public static void payNextForTest() {
        payNext = true;
    }

    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                        String sign, WxPayListener listener) {
        boolean paid = payNext;
        payNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onPaySuccess();
            } else {
                listener.onPayCancel();
            }
        });
    }

    public interface WxPayListener {
        void onPaySuccess();

        void onPayError(int code, String msg);

        void onPayCancel();
    }
}
