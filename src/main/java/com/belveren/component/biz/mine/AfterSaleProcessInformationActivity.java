/*
 * Shows the after-sale handling history for one order. initViews styles the status bar and
 * toolbar, parses the order passed as JSON in the "data" extra, and asks the presenter for the
 * process records by order id. onSuccess then builds a new adapter from the returned list and sets
 * it on the RecyclerView.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.adapter.AfterSaleProcessInformationAdapter;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;

import java.util.List;

public class AfterSaleProcessInformationActivity extends BasePresenterActivity implements MvpContract.AfterSaleApplyProcessView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderDetailBean mOrderDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_process_information;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.RED);
        setToolbar("售后处理信息");
        // Gson returns null for a null string, so the getOrder_id call below throws unless the
        // caller supplies the order JSON.
        mOrderDetailBean = new Gson().fromJson(getIntent().getStringExtra("data"), OrderDetailBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        presenter.getApplyProcess(mOrderDetailBean.getOrder_id());
    }

    @Override
    public void onSuccess(List<AfterSaleApplyProcessBean> list) {
        // Each response replaces the adapter instead of updating the old one.
        AfterSaleProcessInformationAdapter afterSaleProcessInformationAdapter = new AfterSaleProcessInformationAdapter(me, list);
        recyclerView.setAdapter(afterSaleProcessInformationAdapter);
    }
}
