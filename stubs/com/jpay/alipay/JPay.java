// Stand-in for JPay's Alipay side (com.jpay.alipay.JPay), which is not served: Alipay is a pay
// service these machines lack. A pay comes back unpaid, as the user leaving the Alipay page does
// (onPayCancel); only a test's own call to payNextForTest makes the next one paid.
package com.jpay.alipay;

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

    public void toAliPay(String payInfo, AliPayListener listener) {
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

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int code, String msg);

        void onPayCancel();
    }
}
