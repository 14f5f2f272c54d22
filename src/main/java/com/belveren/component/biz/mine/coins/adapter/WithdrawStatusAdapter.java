/*
 * Lists WithdrawDetailBean.TransLog entries. Every row inflates item_withdraw_status and wraps the
 * inflated view in a WithdrawStatusViewHolder, and onConvert hands each entry to that holder's
 * setData.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.coin.WithdrawDetailBean;

import java.util.List;

public class WithdrawStatusAdapter extends BaseRecyclerAdapter<WithdrawDetailBean.TransLog, WithdrawStatusViewHolder> {
    @Override
    public WithdrawStatusViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new WithdrawStatusViewHolder(view);
    }

    @Override
    public void onConvert(WithdrawStatusViewHolder withdrawStatusViewHolder, WithdrawDetailBean.TransLog body, int position, List<Object> payloads) {
        // The payloads list is ignored, so even a partial update request redraws the whole row
        // from the entry.
        withdrawStatusViewHolder.setData(body);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_withdraw_status;
    }
}
