/*
 * Shows LiveFansBean items in rows of item_live_fans. Each row's LiveFansViewHolder is built from
 * the item view it is given and is filled through setData on every bind; position and payloads are
 * not used.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveFansViewHolder;
import com.cg.tvlive.bean.LiveFansBean;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 主播的粉丝列表
 */
public class LiveFansAdapter extends BaseRecyclerAdapter<LiveFansBean, LiveFansViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_fans;
    }

    @Override
    public LiveFansViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveFansViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveFansViewHolder holder, LiveFansBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
