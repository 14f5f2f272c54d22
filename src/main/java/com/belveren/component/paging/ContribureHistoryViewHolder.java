/*
 * Shows one sent message in the contribution history list: its title, body text and send time
 * formatted by TimeUtil.getYearMoonDay. Views are bound by ButterKnife in the constructor. A null
 * bean returns early and leaves the recycled row's old text in place.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MessageDetailsBean;
import com.belveren.module_base.utils.TimeUtil;

public class ContribureHistoryViewHolder extends BaseRecyclerViewHolder<MessageDetailsBean> {
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    ContribureHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MessageDetailsBean data) {
        if (data == null) return;
        mTitleTv.setText(data.getMessage_title());
        mContentTv.setText(data.getMessage_content());
        mTimeTv.setText(TimeUtil.getYearMoonDay(data.getSend_time()));
    }
}
