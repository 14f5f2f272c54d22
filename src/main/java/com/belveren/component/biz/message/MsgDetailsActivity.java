/*
 * Shows one message's title, send time and content. initViews reads three int extras and asks the
 * presenter for the message. When the presenter calls getMsgDetailResult, the result fills the
 * three text views that ButterKnife bound from the layout.
 */
package com.belveren.component.biz.message;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.MessageDetailsBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.TimeUtil;

/**
 * 消息详情（RouterUtils.openMsgDetailsActivity(rec_id, message_id, category)）。
 */
public class MsgDetailsActivity extends BasePresenterActivity<MvpContract.MsgDetailPresenter> implements MvpContract.MsgDetailView {

    /**
     * The three TextViews below are filled in by MsgDetailsActivity_ViewBinding from ids in
     * activity_msg_details.
     */
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_details;
    }

    @Override
    protected MvpContract.MsgDetailPresenter createPresenter() {
        return new MvpContract.MsgDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("消息详情");
        setFitSystem(true);
        // Each missing extra falls back to 0. When the list screen opens a message that has no
        // jump, it sends message_id as 0.
        presenter.getMsgDetail(getIntent().getIntExtra("rec_id", 0), getIntent().getIntExtra("message_id", 0),
                getIntent().getIntExtra("category", 0));
    }

    @Override
    public void getMsgDetailResult(MessageDetailsBean bean) {
        // A null result returns early and leaves all three views showing whatever the layout gave
        // them.
        if (bean == null) return;
        mTitleTv.setText(bean.getMessage_title());
        mContentTv.setText(bean.getMessage_content());
        // send_time is not shown as it arrives; it is first formatted by TimeUtil.getYearMoonDay.
        mTimeTv.setText(TimeUtil.getYearMoonDay(bean.getSend_time()));
    }
}
