/*
 * Lists LogisticsBean.LogBean entries in item_logistics rows, one LogisticsListViewHolder per
 * entry, and passes each bean on unchanged.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.LogisticsBean;

import java.util.List;

/**
 * 物流轨迹，第一条为最新状态
 */
public class LogisticsListAdapter extends BaseRecyclerAdapter<LogisticsBean.LogBean, LogisticsListViewHolder> {

    @Override
    public LogisticsListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Holders get only the row view and no listener.
        return new LogisticsListViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_logistics;
    }

    @Override
    public void onConvert(LogisticsListViewHolder holder, LogisticsBean.LogBean data, int position, List<Object> payloads) {
        // payloads is ignored, so every update redraws the full entry.
        holder.setData(data);
    }
}
