/*
 * Shows one upgrade-task row: the title on the left and the progress text on the right. The
 * constructor builds both TextViews in code, with no inflated layout. setTaskCount and
 * setTaskBegin each store their number and call updateProgress, which rebuilds the progress text
 * from both current values, so the two setters can be called in any order.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 权益中心的一行升级任务：左边任务说明，右边完成进度“已完成数/要求数”，达到要求数时显示“已完成”。
 */
public class TaskItemLayout extends LinearLayout {

    private final TextView mTitleView;
    private final TextView mProgressView;
    /**
     * Required count. It starts at 0, so until it is set the row counts as finished.
     */
    private int mTaskCount;
    /**
     * Completed count. updateProgress compares it with mTaskCount.
     */
    private int mTaskBegin;

    public TaskItemLayout(Context context) {
        this(context, null);
    }

    public TaskItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to pixels and truncates. At density 3.0 this gives 36px of vertical
        // padding.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Width 0 with weight 1 lets the title take all the width the progress text leaves over.
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mProgressView = new TextView(context);
        mProgressView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Both counts are still 0 here, so 0 >= 0 holds and a new row shows the finished text
        // until its counts are set.
        updateProgress();
    }

    public void setTaskTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * @param count 要求完成的数量
     */
    public void setTaskCount(int count) {
        mTaskCount = count;
        updateProgress();
    }

    /**
     * @param begin 已完成的数量
     */
    public void setTaskBegin(int begin) {
        mTaskBegin = begin;
        updateProgress();
    }

    /**
     * Also true when the count is 0 or negative, and when the completed number goes past the
     * required one.
     */
    public boolean isTaskFinished() {
        return mTaskBegin >= mTaskCount;
    }

    /**
     * Example: begin 2 and count 5 give the text "2/5" in the accent colour. Begin 5 with count 5
     * switches to the finished text in grey.
     */
    private void updateProgress() {
        if (isTaskFinished()) {
            mProgressView.setText("已完成");
            mProgressView.setTextColor(Color.parseColor("#999999"));
        } else {
            mProgressView.setText(mTaskBegin + "/" + mTaskCount);
            mProgressView.setTextColor(Color.parseColor("#FE3B5D"));
        }
    }
}
