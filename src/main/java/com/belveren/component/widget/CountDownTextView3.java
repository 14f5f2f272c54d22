/*
 * Drives the three digit boxes of a flash-sale banner from a reference time that is advanced by
 * the device's monotonic clock. Each second, MyRunnable2 rebuilds currentTime and feeds it to
 * setStartAndEndTime, which stores the window and runs setResetCountDown. setResetCountDown shows
 * dashes before the start, the remaining time while the sale runs, and zeros after the end. On the
 * first pass past the end that follows a running tick, it also queues a one-shot
 * "rush_to_buy_goods" event. setGetDataTime re-arms that event for each new data load.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.AppUtils;

public class CountDownTextView3 extends RelativeLayout {
    TextView tv_hour;
    TextView tv_min;
    TextView tv_second;
    private MyRunnable2 runnable2;
    public long startTime;
    public long endTime;
    public long currentTime;
    /**
     * Reference time in the same seconds as startTime and endTime, taken when the data was
     * fetched. It stays -1 until setGetDataTime is called.
     */
    public long getDataTime = -1;
    private String mStartTimeText;
    private String mEndTimeText;
    private String mEndText;
    private int currentStatus = -1;
    private StatusChangeListener mStatusChangeListener;
    /**
     * Becomes true only when a tick lands inside the running window. The end event therefore needs
     * the view to have counted down through the sale first.
     */
    private boolean isStarted = false;
    IndexV2Bean.Topic2Bean.HcDetailBean.HcdExtendBean hcDetailBean;

    public CountDownTextView3(Context context) {
        super(context);
        init(context);
    }

    public CountDownTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountDownTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The size is given in points (COMPLEX_UNIT_PT), not sp, and applies only to the three digit
     * views.
     */
    public void setTextSize(int size) {
        if (tv_hour!=null){
            tv_hour.setTextSize(TypedValue.COMPLEX_UNIT_PT,size);
        }
        if (tv_min!=null){
            tv_min.setTextSize(TypedValue.COMPLEX_UNIT_PT,size);
        }
        if (tv_second!=null){
            tv_second.setTextSize(TypedValue.COMPLEX_UNIT_PT,size);
        }
    }

    public void setGetDataTime(long getDataTime) {
        this.getDataTime = getDataTime;
        // Clearing isEndTime lets the end event fire again after new data arrives.
        isEndTime = false;
    }

    public void setHcDetailBean(IndexV2Bean.Topic2Bean.HcDetailBean.HcdExtendBean hcDetailBean) {
        this.hcDetailBean = hcDetailBean;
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

    class MyRunnable2 implements Runnable {
        @Override
        public void run() {
            if (!AppUtils.checkActivityValid(getContext())) {
                return;
            }
            // 以获取数据时的时间加上之后经过的秒数作为当前时间
            currentTime = getDataTime + (SystemClock.elapsedRealtime() - IndexFragmentContainer.mGetDataTime) / 1000;
            setStartAndEndTime(currentTime, startTime, endTime);
        }
    }


    /**
     * Entry point: stores the window and the current time, then draws at once. If currentTime is
     * before endTime, that first draw also starts the once-a-second chain.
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
            // Before the start the boxes show dashes, not the time left, although the tick keeps
            // running. At startTime the view switches straight to the live countdown.
            tv_hour.setText("--");
            tv_min.setText("--");
            tv_second.setText("--");
            postDelayed(runnable2, 1000);
            if (currentStatus != 0 && mStatusChangeListener != null) {
                currentStatus = 0;
                mStatusChangeListener.onBeforeStart();
            }
        } else if (currentTime >= startTime && (currentTime < endTime)) {
            isStarted = true;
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
            // The event can fire only once per data load: isEndTime blocks repeats until
            // setGetDataTime clears it, and isStarted is cleared here so that a new running tick
            // is needed. The post to EventUtil is handed to TCUtils.delayedRequest with a delay of
            // 4 * 1000.
            if (!isEndTime && isStarted){
                isStarted = false;
                TCUtils.delayedRequest(4 * 1000, new TCUtils.IDelayedRequestListener() {
                    @Override
                    public void operationData() {
                        EventUtil.post("rush_to_buy_goods");
                    }
                });
                isEndTime = true;
            }
            if (currentStatus != 2 && mStatusChangeListener != null) {
                currentStatus = 2;
                mStatusChangeListener.onEnd();
            }
        }
    }

    /**
     * Set to true once the end event has been queued, and reset only by setGetDataTime.
     */
    private boolean isEndTime;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Formats seconds as zero-padded "HH:MM:SS", with hours allowed past two digits. Example: 125
     * gives "00:02:05".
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

    private int tTime = 0;

    /**
     * Phase callbacks, each fired once per change of currentStatus, and only while a listener is
     * set.
     */
    public interface StatusChangeListener {
        void onEnd();

        void onBeforeStart();

        void onStart();

    }
}
