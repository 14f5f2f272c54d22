/*
 * Shows one logistics tracking entry: its time split into a month-day part and an hour-minute
 * part, its status text, and a timeline dot whose style marks the first row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.utils.ResUtil;

import java.text.SimpleDateFormat;

public class LogisticsListViewHolder extends BaseRecyclerViewHolder<LogisticsBean.LogBean> {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.dot)
    View  mIvDot;
    @BindView(R.id.line_top)
    View  mLineTop;
    @BindView(R.id.line_bottom)
    View  mLineBot;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time2)
    TextView tv_time2;

    /**
     * Each holder owns its own pair of formatters, and both use the device's default locale.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH-mm");

    LogisticsListViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(LogisticsBean.LogBean bean) {
        // A null bean returns early, leaving whatever a recycled row showed before.
        if(bean == null)
            return;
        // The time string is parsed with TimeUtils' default pattern, once for each formatter.
        String format1 = simpleDateFormat.format(TimeUtils.string2Date(bean.getTime()));
        String format2 = simpleDateFormat1.format(TimeUtils.string2Date(bean.getTime()));
        tv_time.setText(format1);
        tv_time2.setText(format2);
        mTvStatus.setText(bean.getContext());
        // Position 0 gets the highlighted dot and black text, and every other row gets the grey
        // style; an unattached holder reports NO_POSITION and so also gets the grey style.
        mIvDot.setBackgroundResource(getAdapterPosition() == 0? R.drawable.bg_oval_f95249:R.drawable.bg_oval_cd);
        mTvStatus.setTextColor(getAdapterPosition() == 0 ? ResUtil.getColor(R.color.black):ResUtil.getColor(R.color.color_888888));
        mTvContent.setTextColor(getAdapterPosition() == 0 ? ResUtil.getColor(R.color.black):ResUtil.getColor(R.color.color_888888));
    }
}
