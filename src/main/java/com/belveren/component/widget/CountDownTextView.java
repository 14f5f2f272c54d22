/*
 * A TextView that counts down to a start second and then to an end second, rewriting its text each
 * second. The three-argument setStartAndEndTime takes the current second from the caller,
 * reschedules MyRunnable2, and tells the listener about phase changes; each later tick reads
 * App.ServerCurrentTime. The two-argument setter reads the device clock through MyRunnable and
 * never calls the listener. setStartAndEndTime2 uses the caller-set labels in place of the fixed
 * ones. Detaching cancels both pending runnables.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.App;
import com.belveren.module_base.utils.AppUtils;

import java.util.Date;

public class CountDownTextView extends androidx.appcompat.widget.AppCompatTextView {

    private MyRunnable runnable;
    private MyRunnable2 runnable2;

    /**
     * All three are seconds; the two-argument setter derives now as milliseconds divided by 1000.
     */
    public long startTime, endTime, currentTime;

    private StatusChangeListener mStatusChangeListener;

    private String mStartTimeText;
    private String mEndTimeText;
    private String mEndText;

    /**
     * 当前状态 0--未开始；1--正在进行；2--已结束
     */
    private int currentStatus = -1;

    public CountDownTextView(Context context) {
        super(context);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init();
    }

    public StatusChangeListener getStatusChangeListener() {
        return mStatusChangeListener;
    }

    public void setStatusChangeListener(StatusChangeListener statusChangeListener) {
        this.mStatusChangeListener = statusChangeListener;
    }

    private void init() {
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
            if (!AppUtils.checkActivityValid(getContext())) {
                return;
            }
            // No counter is kept, because the two-argument setter reads the device clock again on
            // each call.
            setStartAndEndTime(startTime, endTime);
        }
    }

    class MyRunnable2 implements Runnable {

        @Override
        public void run() {
            if (!AppUtils.checkActivityValid(getContext())) {
                return;
            }
            currentTime += 1;
            // The next phase is computed from App.ServerCurrentTime, so the countdown follows
            // whatever that value holds at each tick.
            setStartAndEndTime(App.ServerCurrentTime, startTime, endTime);
        }
    }

    public void setStartAndEndTime(long currentTime,long startTime, long endTime) {
        // Clearing the pending tick first stops repeated outside calls from stacking several
        // one-second loops.
        removeCallbacks(runnable2);
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
        // With current 100, start 160 and end 400 this shows "距开始 00:01:00"; at current 200 it
        // shows "距结束 00:03:20"; from 400 on it shows "已结束".
        if (currentTime < startTime ) {
            setText("距开始 " + getStringTime(startTime - currentTime));
            postDelayed(runnable2, 1000);
            //未开始
            if (currentStatus != 0) {
                // currentStatus changes only when a listener is set, so each phase reports at most
                // once to a listener present at that time.
                if (mStatusChangeListener != null) {
                    currentStatus = 0;
                    mStatusChangeListener.onBeforeStart();
                }
            }
        } else if (currentTime >= startTime && currentTime < endTime) {
            setText("距结束 " + getStringTime(endTime - currentTime));
            postDelayed(runnable2, 1000);
            //正在进行时...
            if (currentStatus != 1) {
                if (mStatusChangeListener != null) {
                    currentStatus = 1;
                    mStatusChangeListener.onStart();
                }
            }
        } else {
            // Nothing is posted in the ended phase, which ends the loop.
            setText("已结束");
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
     * It never calls the listener and leaves currentStatus unchanged, so phase callbacks come only
     * from the three-argument setter.
     */
    public void setStartAndEndTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        long currentTime = (new Date()).getTime() / 1000;
        if (currentTime < startTime) {
            setText("距开始 " + getStringTime(startTime - currentTime));
            postDelayed(runnable, 1000);
        } else if (currentTime >= startTime && currentTime < endTime) {
            setText("距结束 " + getStringTime(endTime - currentTime));
            postDelayed(runnable, 1000);
        } else {
            setText("已结束");
        }
    }

    /**
     * currentTime is not stored here, and later ticks run through runnable2 and so the
     * three-argument setter with its fixed labels.
     */
    public void setStartAndEndTime2(long currentTime,long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        if (currentTime < startTime ) {
            setText(mStartTimeText + getStringTime(startTime - currentTime));
            postDelayed(runnable2, 1000);
        } else if (currentTime >= startTime && currentTime < endTime) {
            setText(mEndTimeText + getStringTime(endTime - currentTime));
            postDelayed(runnable2, 1000);
        } else {
            setText(mEndText);
        }
    }

    //如果它的onDraw中有定时绘制的操作，比如每隔一秒自动刷新或者含有一个动画，那么当它的view从窗口中remove的时候，就必须取消这个操作，防止造成内存泄漏。
    @Override
    protected void onDetachedFromWindow() {
        // Both runnables are removed because either setter family may have left a tick posted.
        super.onDetachedFromWindow();
        LogUtils.d("CountDownTextView onDetachedFromWindow");
        removeCallbacks(runnable);
        removeCallbacks(runnable2);
    }

    /**
     * 将秒数格式化为 时:分:秒（各补足两位）
     */
    private String getStringTime(long second) {
        // For 3725 seconds: hour 1 leaves 125, minute 2 leaves 5, giving "01:02:05"; there is no
        // day part, so 90000 gives "25:00:00".
        int hour = 0;
        int minute = 0;
        if (second >= 3600) {
            hour = (int) (second / 3600);
            second = second - (hour * 3600);
        }
        if (second >= 60) {
            minute = (int) (second / 60);
            second = second - (minute * 60);
        }

        StringBuilder sb = new StringBuilder();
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
