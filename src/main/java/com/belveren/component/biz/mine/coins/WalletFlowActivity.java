/*
 * Lists wallet income and expense entries in a paged list, with rows drawn by WalletFlowAdapter.
 * Tapping a row opens withdrawal progress through RouterUtils only when the entry has detail and
 * its kind is one of the two withdrawal kinds. Any other tap does nothing.
 */
package com.belveren.component.biz.mine.coins;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.biz.Constants;
import com.belveren.component.biz.mine.coins.adapter.WalletFlowAdapter;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.coin.WalletFlowBean;

/**
 * 钱包明细：收入与支出的流水，提现的那几条（有详情时）点开看提现进度
 */
public class WalletFlowActivity extends BaseListActivity<MvpCoins.WalletFlowPresenter, WalletFlowBean> {

    @Override
    protected MvpCoins.WalletFlowPresenter createPresenter() {
        return new MvpCoins.WalletFlowPresenter();
    }

    @Override
    protected String getPageTitle() {
        return "钱包明细";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Replaces the base list's layout manager with a plain vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        WalletFlowAdapter adapter = new WalletFlowAdapter();
        // Both conditions must hold: a WALLET_FLOW_KIND_WITHDRAW entry whose has_detail is false
        // is ignored. The relation id is turned into text because openWithdraw takes the
        // withdrawal id as a String.
        adapter.setOnItemClickListener((view, data, position) -> {
            if (data.getHas_detail() && (data.getKind() == Constants.WALLET_FLOW_KIND_WITHDRAW
                    || data.getKind() == Constants.WALLET_FLOW_KIND_ALIPAY_WITHDRAW)) {
                RouterUtils.openWithdraw(String.valueOf(data.getRelation_id()));
            }
        });
        return adapter;
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // 类型 0 为全部，不按月份筛选
        presenter.pageWalletFlow("0", "");
    }
}
