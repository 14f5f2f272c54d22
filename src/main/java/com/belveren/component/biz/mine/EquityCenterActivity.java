/*
 * Shows the user's level and three figures for the current month, and each figure comes from its
 * own presenter request. initViews reads the level from a Gson-parsed user JSON passed in the
 * intent, then sends the three requests. Each success callback writes to exactly one TextView, so
 * the replies may arrive in any order. A tap on the cumulative entry routes to the cumulative
 * dividends page.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.Gson;

/**
 * 权益分红（我的任务）：本月平台收益、本月专享收益、本月已出菜数量，可看累计分红。
 * “UserBean” 是“我的”页用户信息的 JSON，用来显示等级。
 */
public class EquityCenterActivity extends BasePresenterActivity<MvpContract.CommonPresenter>
        implements MvpContract.CurMonthPlate, MvpContract.PlateMoney, MvpContract.CurPlateCount {

    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_cur_month_plate)
    TextView mTvCurMonthPlate;
    @BindView(R.id.tv_plate_money)
    TextView mTvPlateMoney;
    @BindView(R.id.tv_plate_count)
    TextView mTvPlateCount;

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        return new MvpContract.CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("权益分红");
        // Gson returns null for a null JSON string, so a missing "UserBean" extra leaves the level
        // text as laid out instead of failing.
        UserInfoBean user = new Gson().fromJson(getIntent().getStringExtra("UserBean"), UserInfoBean.class);
        if (user != null) {
            mTvLevel.setText(user.getLevel_name());
        }
        presenter.getCurMonthPlate();
        presenter.getPlateMoney();
        presenter.getPlateCount();
    }

    @OnClick(R.id.tv_cumulative)
    public void onClick(View view) {
        RouterUtils.openCumulativeDividendsr();
    }

    @Override
    public void onCurMonthPlateSuccess(CurMonthPlateBean data) {
        // The money value is shown in its string form after a yuan sign, with no formatting or
        // rounding here; for example, a money of 12.50 displays as ¥12.50.
        mTvCurMonthPlate.setText("¥" + data.getMoney());
    }

    @Override
    public void onPlateMoneySuccess(CurMonthPlateBean curMonthPlate) {
        mTvPlateMoney.setText("¥" + curMonthPlate.getMoney());
    }

    @Override
    public void onCurPlateCountSuccess(PlateCountBean plateCount) {
        mTvPlateCount.setText(String.valueOf(plateCount.getCount()));
    }
}
