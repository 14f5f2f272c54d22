/*
 * Connects a list of team order beans to OtherTeamOrderListViewHolder rows. Each row uses the
 * item_other_team_order layout, is wrapped in a holder around the given item view, and receives
 * its whole bean through setData on every bind.
 */
package com.belveren.component.paging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OtherTeamOrderListBean;

import java.util.List;

public class OtherTeamOrderListAdapter extends BaseRecyclerAdapter<OtherTeamOrderListBean, OtherTeamOrderListViewHolder> {

    private Context mContext;

    public OtherTeamOrderListAdapter(Context act) {
        this.mContext = act;
    }

    @Override
    public OtherTeamOrderListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new OtherTeamOrderListViewHolder(itemView);
    }

    @Override
    public void onConvert(OtherTeamOrderListViewHolder helper, OtherTeamOrderListBean item, int position, List<Object> payloads) {
        // Position and payloads are ignored, so every bind, partial or not, rebinds the full row.
        helper.setData(item);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_other_team_order;
    }

}
