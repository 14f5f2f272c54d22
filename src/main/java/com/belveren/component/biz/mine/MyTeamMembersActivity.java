/*
 * Shows the team's total member count and today's new member count. initViews starts both requests
 * on the presenter. Each answer comes back through its own view callback, which writes the string
 * as given into its TextView, so the two requests may finish in either order.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 我的团队（我的VIP）：团队总人数和今日新增人数
 */
public class MyTeamMembersActivity extends BasePresenterActivity<MvpContract.CommonPresenter> implements MvpContract.MyTeamMembersView {

    @BindView(R.id.tv_all_team_count)
    TextView mTvAllTeamCount;
    @BindView(R.id.tv_per_day_count)
    TextView mTvPerDayCount;

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        return new MvpContract.CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team_members;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的团队");
        presenter.getAllTeamCount();
        presenter.getPerDayCount();
    }

    @Override
    public void setPerDayCount(String count) {
        // The count arrives as text and is shown without parsing or formatting.
        mTvPerDayCount.setText(count);
    }

    @Override
    public void setAllTeamCount(String count) {
        mTvAllTeamCount.setText(count);
    }
}
