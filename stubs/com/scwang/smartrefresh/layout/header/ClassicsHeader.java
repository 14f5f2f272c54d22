// Stand-in for SmartRefreshLayout 1.1.x ClassicsHeader (com.scwang.smartrefresh 1.x is not served
// here): a header whose title and arrow follow the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    /**
     * Fixed Chinese texts in this stub, where the library takes its header texts from string
     * resources in the device language.
     */
    protected String REFRESH_HEADER_PULLING = "下拉可以刷新";
    protected String REFRESH_HEADER_REFRESHING = "正在刷新...";
    protected String REFRESH_HEADER_LOADING = "正在加载...";
    protected String REFRESH_HEADER_RELEASE = "释放立即刷新";
    protected String REFRESH_HEADER_FINISH = "刷新完成";
    protected String REFRESH_HEADER_FAILED = "刷新失败";
    protected String REFRESH_HEADER_SECONDARY = "释放进入二楼";

    protected TextView mLastUpdateText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(12);
        mLastUpdateText.setGravity(Gravity.CENTER);
        mCenterLayout.addView(mLastUpdateText);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        // Hidden until the first successful refresh and never stored in this stub. The library's
        // header shows the last-update line from the start and keeps its time across launches.
        mLastUpdateText.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                showProgress(false);
                mArrowView.animate().rotation(0);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                mArrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                mArrowView.animate().rotation(0);
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                showProgress(true);
                break;
            case Loading:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                showProgress(true);
                break;
            default:
                break;
        }
    }

    /** Shows the result and the time of this update for half a second. */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        showProgress(false);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        if (success) {
            mLastUpdateText.setText("上次更新 " + new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(new Date()));
            mLastUpdateText.setVisibility(VISIBLE);
        }
        return 500;
    }
}
