/*
 * Requests the contribution summary once when the page opens and writes its three totals into
 * three TextViews. A tap on the history entry routes to the contribution record page.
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
import com.belveren.module_base.bean.EstimatedBean;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 我的贡献值（贡献值没有 H5 页时）：累计、待结算、已结算的贡献值，可看贡献记录
 */
public class MyContributionActivity extends BasePresenterActivity<MvpContract.CommonPresenter> implements MvpContract.GetEstimatedView {

    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_settlement_value)
    TextView mTvSettlementValue;
    @BindView(R.id.tv_contribution_balance)
    TextView mTvContributionBalance;

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        return new MvpContract.CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contribution;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的贡献值");
        // Only this one request is made, so the figures do not refresh while the page stays open.
        presenter.getEstimated();
    }

    @OnClick(R.id.tv_history)
    public void onClick(View view) {
        RouterUtils.openContributeHistory();
    }

    @Override
    public void getEstimatedResult(EstimatedBean bean) {
        // A null result leaves the layout's default texts unchanged.
        if (bean == null) {
            return;
        }
        // The values go in as returned: the all fee to the total, the unsettled fee to the
        // settlement view and the settled fee to the balance view.
        mTvValue.setText(bean.getAllFee());
        mTvSettlementValue.setText(bean.getUnsettleFee());
        mTvContributionBalance.setText(bean.getSettledFee());
    }
}
