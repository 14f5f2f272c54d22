/*
 * Shows EquityGoodsBean items in a RecyclerView, each row built from item_equity_goods and filled
 * by an EquityGoodsViewHolder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.EquityGoodsBean;

import java.util.List;

/**
 * 权益中心的商品图
 */
public class EquityGoodsAdapter extends BaseRecyclerAdapter<EquityGoodsBean, EquityGoodsViewHolder> {

    @Override
    public EquityGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Holders take only the row view, so no listener or state is shared between rows.
        return new EquityGoodsViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_equity_goods;
    }

    @Override
    public void onConvert(EquityGoodsViewHolder holder, EquityGoodsBean data, int position, List<Object> payloads) {
        // payloads is ignored; every rebind sets the full bean.
        holder.setData(data);
    }
}
