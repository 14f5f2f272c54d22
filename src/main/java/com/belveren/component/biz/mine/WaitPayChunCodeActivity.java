/*
 * Lists the pending-payment codes, one row per face value with its quantity and amount due.
 * initViews attaches the adapter and asks the presenter for the list, and the result goes straight
 * into the adapter. The view interface also declares user info and payment callbacks; they are
 * left empty because this screen starts no payment.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.paging.WaitPayChunCodeAdapter;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * 待付款的纯码：每种面值的数量和待付金额。本页只列出，不发起支付，支付回调都不会到来。
 */
public class WaitPayChunCodeActivity extends BasePresenterActivity<MvpContract.MyWaitChumCodePayListPresenter> implements MvpContract.MyWaitPayChunCodeListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created with the activity, so it is already attached when the presenter's result arrives.
     */
    private final WaitPayChunCodeAdapter mAdapter = new WaitPayChunCodeAdapter();

    @Override
    protected MvpContract.MyWaitChumCodePayListPresenter createPresenter() {
        return new MvpContract.MyWaitChumCodePayListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_pay_chun_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("待付款纯码");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Called after the adapter is attached, so the rows can be shown as soon as the list
        // arrives.
        presenter.getWaitPayChunCodeList();
    }

    @Override
    public void setWaitPayChunCodeList(List<WaitPayChunCodeBean> data) {
        // The list is handed to the adapter as received.
        mAdapter.setData(data);
    }

    @Override
    public void setUserInfo(UserInfoBean data) {
    }

    @Override
    public void onWxPay(WxPayBean data) {
    }

    @Override
    public void onWxPay1(WxPayBean1 data) {
    }

    @Override
    public void onAliPay(String data) {
    }

    @Override
    public void onBalancePaySuccess() {
    }

    @Override
    public void onYouthPay(YouthPayBean youthPayBean) {
    }

    @Override
    public void onYouthPaySuccess(NetBean<WxPayBean1> data) {
    }

    @Override
    public void onYouthPayFailure(String respCode, int errorType) {
    }
}
