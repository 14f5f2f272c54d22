/*
 * Shows small-change income and withdrawal records as a paged list built on BaseListActivity. The
 * base class takes the title and the adapter from the overrides here. Each row is a
 * SmallChangeDetail drawn by SmallChangeViewHolder from item_small_change_detail. Every page load
 * asks the presenter for amount details with type "0" and an empty month.
 */
package com.belveren.component.biz.mine.coins;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.adapter.SmallChangeViewHolder;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.bean.coin.WalletFlowBean;

import java.util.List;

/**
 * 零钱明细：零钱的收入和提现记录（SmallChangeViewHolder）
 */
public class SmallChangeDetailActivity extends BaseListActivity<MvpCoins.SmallChangePresenter, SmallChangeDetail> implements MvpCoins.ISmallChangeView {

    @Override
    protected MvpCoins.SmallChangePresenter createPresenter() {
        return new MvpCoins.SmallChangePresenter();
    }

    @Override
    protected String getPageTitle() {
        return "零钱明细";
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // The adapter only inflates rows and delegates. onConvert hands each item to the holder's
        // setData and ignores position and payloads, so a partial update rebinds the whole row.
        return new BaseRecyclerAdapter<SmallChangeDetail, SmallChangeViewHolder>() {
            @Override
            public SmallChangeViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
                return new SmallChangeViewHolder(itemView);
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.item_small_change_detail;
            }

            @Override
            public void onConvert(SmallChangeViewHolder holder, SmallChangeDetail data, int position, List<Object> payloads) {
                holder.setData(data);
            }
        };
    }

    @Override
    public void onPageLoad(int page) {
        // super.onPageLoad runs first so the base list can do its own page handling before the
        // request is made.
        super.onPageLoad(page);
        // 类型 0 为全部，不按月份筛选
        presenter.getAmountDetail("0", "");
    }

    @Override
    public void getSmallChangeData(SmallChangeBean smallChangeBean) {
    }

    @Override
    public void getAmountDetailList(List<SmallChangeDetail> smallChangeDetailList) {
    }

    @Override
    public void setWalletFlowList(List<WalletFlowBean> smallChangeDetailList) {
    }
}
