/*
 * Calls a listener's onTimerResult on the Android main thread after a delay, using an RxJava
 * Single timer. The delay is one second by default or a given number of milliseconds.
 */
package com.belveren.component.utils;

import com.belveren.module_base.interfaceutils.OnTimerResultListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class TimerUtils {

    public static void timerTranslation(final OnTimerResultListener listener){
        // The returned Disposable is dropped, so there is no handle to cancel the timer. A null
        // listener makes the tick a no-op.
        Single.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (listener!=null){
                        listener.onTimerResult();
                    }
                });
    }

    public static void timerTranslation(int milliSecond, final OnTimerResultListener listener){
        Single.timer(milliSecond, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (listener!=null){
                        listener.onTimerResult();
                    }
                });
    }

}
