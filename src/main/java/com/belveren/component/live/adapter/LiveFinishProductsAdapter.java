/*
 * Lists LiveTakeGoodsBean entries in rows of item_live_finish_product. Each row gets a
 * LiveFinishProdctsViewHolder built from the item view, and onConvert hands it the whole bean on
 * every bind, ignoring position and payloads.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveFinishProdctsViewHolder;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 直播结束页的商品销量列表
 */
public class LiveFinishProductsAdapter extends BaseRecyclerAdapter<LiveTakeGoodsBean, LiveFinishProdctsViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_finish_product;
    }

    @Override
    public LiveFinishProdctsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // The holder is created from the view it receives; this adapter inflates nothing itself.
        return new LiveFinishProdctsViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveFinishProdctsViewHolder holder, LiveTakeGoodsBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
