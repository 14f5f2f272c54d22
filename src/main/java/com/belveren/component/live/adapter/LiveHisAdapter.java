/*
 * Binds LivePlanBean records into LiveHisViewHolder rows, passing the bean to setData on each bind
 * and using neither position nor payloads.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveHisViewHolder;
import com.cg.tvlive.bean.LivePlanBean;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 直播记录列表，每行带直播状态
 */
public class LiveHisAdapter extends BaseRecyclerAdapter<LivePlanBean, LiveHisViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // Same layout as LivePlanAdapter; the two differ only in the holder that fills it.
        return R.layout.item_live_plan;
    }

    @Override
    public LiveHisViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveHisViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveHisViewHolder holder, LivePlanBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
