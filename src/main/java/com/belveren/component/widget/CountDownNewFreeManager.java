/*
 * Drives a day, hour, minute and second countdown across five caller-supplied TextViews, refreshed
 * once a second. setStartAndEndTime writes the remaining time and posts MyRunnable2 on the day
 * view; each tick adds one second to currentTime and calls setStartAndEndTime again, so the loop
 * keeps going until currentTime reaches endTime or the activity check fails. The optional listener
 * hears onStart or onEnd once per status change. The owner must call onDetachedFromWindow to
 * cancel the pending tick.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.widget.TextView;

import com.belveren.module_base.utils.AppUtils;

public class CountDownNewFreeManager {
    /**
     * Both values are in seconds, since each tick adds 1 after a 1000 ms delay and getStringTime
     * treats its input as seconds.
     */
    public long currentTime;
    public long endTime;
    TextView tv_text;
    TextView tvDay;
    TextView tv_hour;
    TextView tv_min;
    TextView tv_second;
    private StatusChangeListener mStatusChangeListener;
    private MyRunnable2 runnable2;
    private String mStartTimeText;
    private String mEndTimeText;
    private String mEndText;
    /**
     * 当前状态 1--正在进行；2--已结束
     */
    private int currentStatus = -1;



    public CountDownNewFreeManager(TextView tv_text, TextView tvDay, TextView tv_hour, TextView tv_min, TextView tv_second) {
        this.tv_text = tv_text;
        this.tvDay = tvDay;
        this.tv_hour = tv_hour;
        this.tv_min = tv_min;
        this.tv_second = tv_second;
        init();
    }

    public StatusChangeListener getStatusChangeListener() {
        return mStatusChangeListener;
    }

    public void setStatusChangeListener(StatusChangeListener mStatusChangeListener) {
        this.mStatusChangeListener = mStatusChangeListener;
    }

    private void init() {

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


    /**
     * Shows endTime minus currentTime while time remains, otherwise zeros, and schedules the next
     * tick only in the running case.
     */
    public void setStartAndEndTime( long currentTime,long endTime) {

        this.endTime = endTime;
        this.currentTime = currentTime;
        if (currentTime < endTime ) {
            String textTime= getStringTime(endTime - currentTime);
            String[]  datas= textTime.split(":");
            tv_text.setText("距离结束还有");
            tvDay.setText(datas[0]);
            tv_hour.setText(datas[1]);
            tv_min.setText(datas[2]);
            tv_second.setText(datas[3]);
            // Removing first keeps at most one tick pending when this is called from outside while
            // the loop is already running.
            tvDay.removeCallbacks(runnable2);
            tvDay.postDelayed(runnable2, 1000);
            //正在进行时...
            if (currentStatus != 1) {
                // currentStatus only moves when a listener is set, so a listener attached later
                // still receives the callback on the next tick.
                if (mStatusChangeListener != null) {
                    currentStatus = 1;
                    mStatusChangeListener.onStart();
                }
            }
        } else  {
            // No tick is posted here, so reaching endTime ends the loop.
            tv_text.setText("距离结束还有");
            tvDay.setText("0");
            tv_hour.setText("00");
            tv_min.setText("00");
            tv_second.setText("00");
            //已结束
            if (currentStatus != 2) {
                if (mStatusChangeListener != null) {
                    currentStatus = 2;
                    mStatusChangeListener.onEnd();
                }
            }
        }

    }


    /**
     * Must be called by the owning view or screen, because this class is not a View and gets no
     * detach callback itself.
     */
    public void onDetachedFromWindow() {
        tvDay.removeCallbacks(runnable2);
    }



    class MyRunnable2 implements Runnable {

        @Override
        public void run() {
            Context context = tv_text == null ? null : tv_text.getContext();
            // An invalid activity stops the loop without rescheduling.
            if (!AppUtils.checkActivityValid(context)) {
                return;
            }
            currentTime += 1;
            setStartAndEndTime(currentTime, endTime);
        }
    }



    /**
     * 将秒数格式化为 天:时:分:秒（时、分、秒补足两位）
     */
    private String getStringTime(long second) {
        int hour = 0;
        int minute = 0;
        int day=0;
        // For 90061 seconds: day 1 leaves 3661, hour 1 leaves 61, minute 1 leaves 1, giving
        // "1:01:01:01", which setStartAndEndTime splits into four parts.
        if (second >= 60 * 60 * 24) {
            day = (int) (second / 3600 / 24);
            second = second - (day * 3600 * 24);
        }
        if (second >= 3600) {
            hour = (int) (second / 3600);
            second = second - (hour * 3600);
        }
        if (second >= 60) {
            minute = (int) (second / 60);
            second = second - (minute * 60);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(day).append(":");
        // Hour, minute and second get a leading zero below 10; day is never padded.
        if (hour > 9) {
            sb.append(hour).append(":");
        } else {
            sb.append("0").append(hour).append(":");
        }
        if (minute > 9) {
            sb.append(minute).append(":");
        } else {
            sb.append("0").append(minute).append(":");
        }
        if (second > 9) {
            sb.append((int) second);
        } else {
            sb.append("0").append((int) second);
        }

        return sb.toString();
    }



    public interface StatusChangeListener {
        void onBeforeStart();

        void onStart();

        void onEnd();
    }
}
