/*
 * Shows one withdrawal: the amount, the receiving account and a list of progress steps. initViews
 * sets up the list first, then asks the presenter for the detail using the withdrawId intent
 * extra. The presenter answers through setWithdrawDetail, which fills the two text views and gives
 * the steps to the adapter.
 */
package com.belveren.component.biz.mine.coins;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.adapter.WithdrawStatusAdapter;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.coin.WithdrawDetailBean;

/**
 * 提现详情：金额、到账账户和每一步的进度（WithdrawStatusAdapter）
 */
public class WithdrawDetailActivity extends BasePresenterActivity<MvpCoins.WithdrawDetailPresenter> implements MvpCoins.IWithdrawDetailView {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created with the activity and attached in initViews, so setWithdrawDetail can hand it data
     * whenever the answer arrives.
     */
    private final WithdrawStatusAdapter mAdapter = new WithdrawStatusAdapter();

    @Override
    protected MvpCoins.WithdrawDetailPresenter createPresenter() {
        return new MvpCoins.WithdrawDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("提现详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        presenter.getWithdrawDetail(getIntent().getStringExtra("withdrawId"));
    }

    @Override
    public void setWithdrawDetail(WithdrawDetailBean bean) {
        // A null answer leaves the page as it was, with the text views and list still empty.
        if (bean == null) {
            return;
        }
        mTvMoney.setText("¥" + bean.getMoney());
        mTvAccount.setText(bean.getAccount());
        mAdapter.setData(bean.getTrans_log());
    }
}
