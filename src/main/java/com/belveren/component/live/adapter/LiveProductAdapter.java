/*
 * Shows LiveTakeGoodsBean goods in rows of item_live_product. Each row is a LiveProductViewHolder
 * created from the item view and refilled through setData on every bind, without using position or
 * payloads.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveProductViewHolder;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 直播关联商品（只读）
 */
public class LiveProductAdapter extends BaseRecyclerAdapter<LiveTakeGoodsBean, LiveProductViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_product;
    }

    @Override
    public LiveProductViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveProductViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveProductViewHolder holder, LiveTakeGoodsBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
