/*
 * Binds LivePlanBean records into LivePlanViewHolder rows; each bind passes the bean to setData
 * and uses neither position nor payloads.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LivePlanViewHolder;
import com.cg.tvlive.bean.LivePlanBean;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 待开播的直播计划列表
 */
public class LivePlanAdapter extends BaseRecyclerAdapter<LivePlanBean, LivePlanViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // Shared with LiveHisAdapter, so a change to this layout affects both lists.
        return R.layout.item_live_plan;
    }

    @Override
    public LivePlanViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LivePlanViewHolder(itemView);
    }

    @Override
    public void onConvert(LivePlanViewHolder holder, LivePlanBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
