/*
 * Shows the total dividend and this month's dividend tiers. initViews sets up the list with a
 * fixed adapter and fires two independent presenter requests. Each request has its own callback.
 * onAllFeeSuccess writes the total into one text view, and onPlateListSuccess replaces the
 * adapter's rows, so the two callbacks can arrive in either order.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.adapter.PlateListAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 累计分红：分红总额，和本月每一档（最少、最多、每份金额）
 */
public class CumulativeDividendsrActivity extends BasePresenterActivity<MvpContract.CommonPresenter>
        implements MvpContract.AllFeeView, MvpContract.PlateListView {

    @BindView(R.id.tv_all_fee)
    TextView mTvAllFee;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created when the activity is built, so it already exists when initViews attaches it to the
     * list.
     */
    private final PlateListAdapter mAdapter = new PlateListAdapter();

    @Override
    protected MvpContract.CommonPresenter createPresenter() {
        return new MvpContract.CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cumulative_dividends;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("累计分红");
        // The layout manager is set before the adapter, so the RecyclerView can lay out rows as
        // soon as data arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The total and the tier list are requested separately; neither request waits for the
        // other.
        presenter.getAllFee();
        // 0：本月
        presenter.getPlateList(0);
    }

    @Override
    public void onAllFeeSuccess(AllFeeBean allFee) {
        // The total is shown as returned with a currency sign in front, for example 1200.5 becomes
        // "¥1200.5".
        mTvAllFee.setText("¥" + allFee.getAll_fee());
    }

    @Override
    public void onPlateListSuccess(PlateListBean plateList) {
        // Passes the bean's list field straight to the adapter as its new data.
        mAdapter.setData(plateList.list);
    }
}
