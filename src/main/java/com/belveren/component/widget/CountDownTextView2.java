/*
 * Shows a sale countdown as hour, minute and second digits under a caption, and tells a listener
 * when the phase changes between before start, running and ended. All times are in seconds. Two
 * self-reposting runnables share the startTime, endTime and currentTime fields. The runnable
 * behind setStartAndEndTime(long, long) only keeps polling against the device clock. The runnable
 * behind setStartAndEndTime(long, long, long) redraws once a second from App.ServerCurrentTime.
 * Both chains are cancelled when the view is detached.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.module_base.utils.AppUtils;

import java.util.Date;

public class CountDownTextView2 extends RelativeLayout {
    TextView tv_text;
    TextView tv_hour;
    TextView tv_min;
    TextView tv_second;
    /**
     * Tick that only reposts itself through setStartAndEndTime(long, long) and never touches the
     * text.
     */
    private MyRunnable runnable;
    /**
     * Tick that redraws the digits through setStartAndEndTime(long, long, long).
     */
    private MyRunnable2 runnable2;
    public long startTime;
    public long endTime;
    public long currentTime;
    private String mStartTimeText;
    private String mEndTimeText;
    private String mEndText;
    /**
     * Holds -1 until the first draw, then 0 before start, 1 while running and 2 after the end. A
     * callback fires only when this value changes. While no listener is set the value is not
     * updated, so a listener added later receives the current phase on the next tick.
     */
    private int currentStatus = -1;
    private StatusChangeListener mStatusChangeListener;

    public CountDownTextView2(Context context) {
        super(context);
        init(context);
    }

    public CountDownTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountDownTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StatusChangeListener getStatusChangeListener() {
        return mStatusChangeListener;
    }

    public void setStatusChangeListener(StatusChangeListener mStatusChangeListener) {
        this.mStatusChangeListener = mStatusChangeListener;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.seckill_zone_time, this, true);
        tv_text = findViewById(R.id.tv_text);
        tv_hour = findViewById(R.id.tv_hour);
        tv_min = findViewById(R.id.tv_min);
        tv_second = findViewById(R.id.tv_second);
        runnable = new MyRunnable();
        runnable2 = new MyRunnable2();
    }

    public String getmStartTimeText() {
        return mStartTimeText;
    }

    public void setmStartTimeText(String mStartTimeText) {
        this.mStartTimeText = mStartTimeText;
    }

    public String getmEndTimeText() {
        return mEndTimeText;
    }

    public void setmEndTimeText(String mEndTimeText) {
        this.mEndTimeText = mEndTimeText;
    }

    public String getmEndText() {
        return mEndText;
    }

    public void setmEndText(String mEndText) {
        this.mEndText = mEndText;
    }

    class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Ends the chain without reposting once AppUtils.checkActivityValid rejects the view's
            // context.
            if (!AppUtils.checkActivityValid(tv_text == null ? null : tv_text.getContext())) {
                return;
            }
            setStartAndEndTime(startTime, endTime);
        }
    }

    /**
     * Compares the device clock, in whole seconds, with the window. While that time is before
     * endTime it reposts runnable every 1000 ms, which calls back here. At or after endTime
     * nothing is posted and the chain stops. Neither branch changes what is shown.
     */
    public void setStartAndEndTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        long timeStamp = new Date().getTime() / 1000;
        if (timeStamp < startTime) {
            // 当前时间没有到开始时间
            postDelayed(runnable, 1000);
        } else if (timeStamp >= startTime && timeStamp < endTime) {
            // 当前时间在开始时间和结束时间之间
            postDelayed(runnable, 1000);
        }
    }

    class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            if (!AppUtils.checkActivityValid(tv_text == null ? null : tv_text.getContext())) {
                return;
            }
            currentTime = currentTime + 1;
            // Every redraw takes its time from the shared App.ServerCurrentTime, which becomes the
            // new currentTime, so the digits move only as that value moves.
            setStartAndEndTime(App.ServerCurrentTime, startTime, endTime);
        }
    }


    /**
     * Draws one frame and, while currentTime is before endTime, reposts runnable2 so that it runs
     * again in a second. Once currentTime reaches endTime, no repost happens and the chain stops
     * until a caller passes an earlier currentTime.
     */
    public void setStartAndEndTime(long currentTime, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        if (currentTime < startTime) {
            // 当前时间没有到开始时间
            String stringTime = getStringTime(startTime - currentTime);
            String[] split = stringTime.split(":");
            tv_text.setText("距离活动开始时间还剩");
            tv_hour.setText(split[0]);
            tv_min.setText(split[1]);
            tv_second.setText(split[2]);
            postDelayed(runnable2, 1000);
            // The phase is recorded together with the callback, so repeated ticks in the same
            // phase stay silent.
            if (currentStatus != 0 && mStatusChangeListener != null) {
                currentStatus = 0;
                mStatusChangeListener.onBeforeStart();
            }
        } else if (currentTime >= startTime && currentTime < endTime) {
            // 当前时间在开始时间和结束时间之间
            String stringTime = getStringTime(endTime - currentTime);
            String[] split = stringTime.split(":");
            tv_text.setText("距离活动结束时间还剩");
            tv_hour.setText(split[0]);
            tv_min.setText(split[1]);
            tv_second.setText(split[2]);
            postDelayed(runnable2, 1000);
            if (currentStatus != 1 && mStatusChangeListener != null) {
                currentStatus = 1;
                mStatusChangeListener.onStart();
            }

        } else {
            // 当前时间在结束时间之后
            tv_text.setText("距离活动结束时间还剩");
            tv_hour.setText("00");
            tv_min.setText("00");
            tv_second.setText("00");
            if (currentStatus != 2 && mStatusChangeListener != null) {
                currentStatus = 2;
                mStatusChangeListener.onEnd();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both chains are removed here; otherwise queued ticks would keep firing and reposting
        // after the view leaves the window.
        removeCallbacks(runnable);
        removeCallbacks(runnable2);
    }

    /**
     * Splits a non-negative count of seconds into hours, minutes and seconds, each padded to at
     * least two digits. Hours are not capped, so 360000 gives "100:00:00". Example: 3725 gives
     * hour 1 with remainder 125, then min 2 with remainder 5, so the result is "01:02:05".
     */
    private String getStringTime(long time) {
        int hour = 0;
        int min = 0;
        int sec;
        if (time >= 3600) {
            hour = (int) (time / 3600);
            time -= hour * 3600;
        }
        if (time >= 60) {
            min = (int) (time / 60);
            time -= min * 60;
        }
        sec = (int) time;
        StringBuilder date = new StringBuilder();
        if (hour > 9) {
            date.append(hour).append(":");
        } else {
            date.append("0").append(hour).append(":");
        }
        if (min > 9) {
            date.append(min).append(":");
        } else {
            date.append("0").append(min).append(":");
        }
        if (sec > 9) {
            date.append(sec);
        } else {
            date.append("0").append(sec);
        }
        return date.toString();
    }

    /**
     * Phase callbacks, each called once per change of currentStatus from inside
     * setStartAndEndTime(long, long, long), on whatever thread runs that call.
     */
    public interface StatusChangeListener {
        void onEnd();

        void onBeforeStart();

        void onStart();

    }
}
