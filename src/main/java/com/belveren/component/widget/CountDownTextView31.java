/*
 * Shows a countdown in three digit boxes, first to the start of a sale and then to its end, and
 * reports phase changes to a listener. All times are in seconds. setStartAndEndTime(long, long,
 * long) stores the window and draws through setResetCountDown. While the end has not been reached,
 * runnable2 is reposted every second and redraws from App.ServerCurrentTime. A separate runnable,
 * started by setStartAndEndTime(long, long), only keeps polling against the device clock.
 * setDataTime records a base reading and the offset of later readings from it, and runnable2 reads
 * both values.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.module_base.utils.AppUtils;

import java.util.Date;

public class CountDownTextView31 extends RelativeLayout {
    TextView tv_hour;
    TextView tv_min;
    TextView tv_second;
    private MyRunnable runnable;
    private MyRunnable2 runnable2;
    public long startTime;
    public long endTime;
    public long currentTime;
    private String mStartTimeText;
    private String mEndTimeText;
    private String mEndText;
    /**
     * Holds -1 before the first draw, then 0, 1 or 2 for before start, running and ended. It
     * changes only when a listener is set, and each change fires one callback.
     */
    private int currentStatus = -1;
    private StatusChangeListener mStatusChangeListener;

    public CountDownTextView31(Context context) {
        super(context);
        init(context);
    }

    /**
     * A value of -1 means no base has been recorded yet. The first setDataTime argument becomes
     * the base and is never replaced after that.
     */
    private long mSetDataTime = -1;
    private long mTimed;

    public CountDownTextView31(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Example: a first call with 5000 sets the base to 5000 and mTimed to 0. A later call with
     * 8000 sets mTimed to 3000, and each further call measures from 5000 again.
     */
    public void setDataTime(long dataTime) {
        if (mSetDataTime == -1) {
            mSetDataTime = dataTime;
            mTimed = 0;
        } else {
            mTimed = dataTime - mSetDataTime ;
        }
    }

    public CountDownTextView31(Context context, AttributeSet attrs, int defStyleAttr) {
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
        LayoutInflater.from(context).inflate(R.layout.view_index_group_shop3_seckill, this, true);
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
            if (!AppUtils.checkActivityValid(getContext())) {
                return;
            }
            setStartAndEndTime(startTime, endTime);
        }
    }

    /**
     * Reposts runnable every 1000 ms while the device time, in seconds, is before endTime, and
     * stops once that time reaches endTime. It never changes the digits.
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
            if (!AppUtils.checkActivityValid(getContext())) {
                return;
            }
            currentTime = currentTime + (mTimed + (SystemClock.elapsedRealtime() - mSetDataTime));
            // Each redraw passes App.ServerCurrentTime, which replaces currentTime, so the display
            // follows that shared value.
            setStartAndEndTime(App.ServerCurrentTime, startTime, endTime);
        }
    }


    /**
     * Stores the window and time, then draws at once. If currentTime is before endTime, this also
     * starts the once-a-second chain.
     */
    public void setStartAndEndTime(long currentTime, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        setResetCountDown();
    }

    public void setResetCountDown() {
        if (currentTime < startTime) {
            // 当前时间没有到开始时间
            String stringTime = getStringTime(startTime - currentTime);
            String[] split = stringTime.split(":");
            tv_hour.setText(split[0]);
            tv_min.setText(split[1]);
            tv_second.setText(split[2]);
            postDelayed(runnable2, 1000);
            if (currentStatus != 0 && mStatusChangeListener != null) {
                currentStatus = 0;
                mStatusChangeListener.onBeforeStart();
            }
        } else if (currentTime >= startTime && (currentTime < endTime)) {
            // 当前时间在开始时间和结束时间之间
            String stringTime = getStringTime(endTime - currentTime);
            String[] split = stringTime.split(":");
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
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Formats seconds as zero-padded "HH:MM:SS", with hours allowed past two digits. Example: 3725
     * gives "01:02:05".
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
     * Phase callbacks fired from setResetCountDown, one per phase change.
     */
    public interface StatusChangeListener {
        void onEnd();

        void onBeforeStart();

        void onStart();

    }
}
