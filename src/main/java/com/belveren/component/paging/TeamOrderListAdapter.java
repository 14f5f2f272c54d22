/*
 * Adapter for the team order list. Every item uses the item_team_order layout and gets a
 * TeamOrderListViewHolder. Binding just hands the bean to the holder's setData, which fills the
 * whole row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.TeamOrderListBean;

import java.util.List;

public class TeamOrderListAdapter extends BaseRecyclerAdapter<TeamOrderListBean, TeamOrderListViewHolder> {

    @Override
    public TeamOrderListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new TeamOrderListViewHolder(itemView);
    }

    @Override
    public void onConvert(TeamOrderListViewHolder viewHolder, TeamOrderListBean bean, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial update redraws the whole row.
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_team_order;
    }
}
