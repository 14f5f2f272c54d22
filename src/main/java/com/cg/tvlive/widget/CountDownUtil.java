/*
 * Turns a remaining duration in milliseconds into day, hour, minute and second parts plus a
 * colon-separated string, and reports them through OnCountDownCallBack. The start methods drive
 * this with an Android CountDownTimer kept in mTimer. countDownByRun instead re-posts a MyRunnable
 * on the callback's view once a second. countDownByRun and the start overload that takes an
 * interval work out the remaining time from an elapsedRealtime stamp given by onTimeDifference.
 * onDestroy cancels the timer and detaches the runnable's callback.
 */
package com.cg.tvlive.widget;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CountDownUtil {

    /**
     * Tick length in ms for start(lastTime, callBack). It is also the divisor that turns
     * millisUntilFinished into seconds in the three-argument getTimer.
     */
    private int interval = 1000;

    /**
     * Returns the same epoch milliseconds as getStringToDate for the given time and format.
     */
    public static long getTimeStamp(String time, String format) {
        long aLong = getStringToDate(time, format);
        return aLong;
    }

    public interface OnCountDownCallBack {
        void onFinish();

        /**
         * countdown is the formatted string, and time is the remaining milliseconds the parts were
         * computed from.
         */
        void onProcess(int day, int hour, int minute, int second, String countdown, long time);

        View onView();

        /**
         * Should return a SystemClock.elapsedRealtime() stamp taken when lastTime was measured. A
         * positive value makes each update subtract the time elapsed since then; 0 or less
         * subtracts nothing, so the remaining time stays at lastTime.
         */
        long onTimeDifference();
    }

    /**
     * The callback it holds can be nulled by onDestroy, which turns any run already posted into a
     * no-op that doesn't re-post.
     */
    class MyRunnable implements Runnable {

        private OnRunnableCallBack mOnRunnableCallBack;

        public MyRunnable(OnRunnableCallBack onRunnableCallBack) {
            mOnRunnableCallBack = onRunnableCallBack;
        }

        @Override
        public void run() {
            if (mOnRunnableCallBack != null) {
                mOnRunnableCallBack.onCountdown();
            }
        }
    }

    public interface OnRunnableCallBack {
        void onCountdown();
    }


    private MyRunnable mMyRunnable;
    private CountDownTimer mTimer;

    /**
     * Parses with the default locale and time zone. On ParseException the preset new Date() is
     * kept, so the result is the current time rather than an error.
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Ticks every 1000 ms through the two-argument getTimer. With lastTime 0 or less, the timer is
     * built but not started, and onFinish fires at once.
     */
    public void start(long lastTime, int interval, OnCountDownCallBack onCountDownCallBack) {
        mTimer = getTimer(lastTime, onCountDownCallBack);
        if (lastTime<=0){
            if (onCountDownCallBack!=null){
                onCountDownCallBack.onFinish();
            }
        }else {
            mTimer.start();
        }
    }

    public void countDownByRun(final long lastTime, final OnCountDownCallBack callBack) {
        if (callBack == null) {
            return;
        }
        // The array cell lets the anonymous callback update the remaining time it captures.
        final long[] curLastTime = {lastTime};
        mMyRunnable = new MyRunnable(new OnRunnableCallBack() {
            @Override
            public void onCountdown() {

                // Remaining time is lastTime minus the real time elapsed since the stamp. For
                // example, lastTime 90000 with a stamp 30000 ms old gives 60000, however late each
                // posted run actually fires.
                long disTime = 0;
                if (callBack.onTimeDifference() > 0) {
                    disTime = SystemClock.elapsedRealtime() - callBack.onTimeDifference();
                }
                curLastTime[0] = lastTime - disTime;

                // Re-posts itself only while time remains and the view is non-null. At 0 or below
                // it calls onFinish, then still reports one last onProcess.
                if (curLastTime[0] > 0) {
                    if (callBack.onView() != null) {
                        callBack.onView().postDelayed(mMyRunnable, 1000);
                    }
                } else {
                    callBack.onFinish();
                }
                // Hours are split off only above 60 minutes, and days only above 24 hours. For
                // example, 3700000 ms gives 61 min 40 s, then 1 h 1 min, which formats as
                // "01:01:40". Under a minute only seconds show (45 s gives "45"), and 0 gives an
                // empty string.
                int min = (int) (curLastTime[0] / 1000 / 60);
                int sec = (int) (curLastTime[0] / 1000 % 60);
                int hour = 0;
                int day = 0;
                if (min > 60) {
                    hour = min / 60;
                    min = min % 60;
                }
                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                String countdown = "";
                if (day > 0) {
                    countdown += "" + day;
                }
                if (hour > 0) {
                    countdown += String.format("%s", hour >= 10 ? hour : "0" + hour);
                }
                if (min > 0 || hour > 0) {
                    countdown += String.format(TextUtils.isEmpty(countdown) ? "%s" : ":%s", min >= 10 ? min : "0" + min);
                }
                if (sec > 0 || min > 0 || hour > 0) {
                    countdown += String.format(TextUtils.isEmpty(countdown) ? "%s" : ":%s", sec >= 10 ? sec : "0" + sec);
                }
                if (callBack != null) {
                    callBack.onProcess(day, hour, min, sec, countdown, curLastTime[0]);
                }
            }
        });

        // The first run is immediate. With no view, the loop never starts.
        if (callBack.onView() != null) {
            callBack.onView().postDelayed(mMyRunnable, 0);
        }
    }

    /**
     * The CountDownTimer only paces the updates; the values come from lastTime and the
     * onTimeDifference stamp, not from millisUntilFinished.
     */
    private CountDownTimer getTimer(final long lastTime, final OnCountDownCallBack callBack) {
        return new CountDownTimer(lastTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                long disTime = 0;
                if (callBack.onTimeDifference() > 0) {
                    disTime = SystemClock.elapsedRealtime() - callBack.onTimeDifference();
                }

                long curLastTime = lastTime - disTime;
                int min = (int) (curLastTime / 1000 / 60);
                int sec = (int) (curLastTime / 1000 % 60);
                int hour = 0, day = 0;
                if (min > 60) {
                    hour = min / 60;
                    min = min % 60;
                }
                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                String countdown = "";
                if (day > 0) {
                    countdown += "" + day;
                }
                if (hour > 0) {
                    countdown += String.format("%s", hour >= 10 ? hour : "0" + hour);
                }
                if (min > 0 || hour > 0) {
                    countdown += String.format(TextUtils.isEmpty(countdown) ? "%s" : ":%s", min >= 10 ? min : "0" + min);
                }
                if (sec > 0 || min > 0 || hour > 0) {
                    countdown += String.format(TextUtils.isEmpty(countdown) ? "%s" : ":%s", sec >= 10 ? sec : "0" + sec);
                }
                if (callBack != null) {
                    callBack.onProcess(day, hour, min, sec, countdown, curLastTime);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };
    }

    /**
     * The parts come from millisUntilFinished divided by interval, so they are seconds only when
     * interval is 1000, as the field supplies.
     */
    private CountDownTimer getTimer(final long lastTime, final long interval, final OnCountDownCallBack callBack) {
        return new CountDownTimer(lastTime, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                int min = (int) (millisUntilFinished / interval / 60);
                int sec = (int) (millisUntilFinished / interval % 60);
                int hour = 0;
                int day = 0;
                if (min > 60) {
                    hour = min / 60;
                    min = min % 60;
                }
                if (hour > 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
                String countdown = "";
                if (day > 0) {
                    countdown += "" + day;
                }
                if (hour > 0) {
                    countdown += String.format("%s", hour >= 10 ? hour : "0" + hour);
                }
                if (min > 0 || hour > 0) {
                    countdown += String.format(TextUtils.isEmpty(countdown) ? "%s" : ":%s", min >= 10 ? min : "0" + min);
                }
                if (sec > 0 || min > 0 || hour > 0) {
                    countdown += String.format(TextUtils.isEmpty(countdown) ? "%s" : ":%s", sec >= 10 ? sec : "0" + sec);
                }

                if (callBack != null) {
                    callBack.onProcess(day, hour, min, sec, countdown, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onFinish();
                }
            }
        };
    }

    /**
     * A negative lastTime finishes at once. Zero still calls start on the timer, whereas the other
     * start overload finishes on zero as well.
     */
    public void start(long lastTime, OnCountDownCallBack callBack) {
        mTimer = getTimer(lastTime, interval, callBack);
        if (lastTime<0){
            if (callBack!=null){
                callBack.onFinish();

            }
        }else {
            mTimer.start();
        }
    }

    /**
     * Cancels the CountDownTimer and detaches any countDownByRun loop, so it no longer re-posts
     * itself or calls the callback.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMyRunnable != null) {
            mMyRunnable.mOnRunnableCallBack = null;
            mMyRunnable = null;
        }
    }
}
