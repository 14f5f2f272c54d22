/*
 * Adapter for the contribution history list: every row uses the item_contribute_history layout,
 * onCreateViewHolder wraps the view it is given in a ContribureHistoryViewHolder, and onConvert
 * passes each MessageDetailsBean to that holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MessageDetailsBean;

import java.util.List;

public class ContributeHistoryAdapter extends BaseRecyclerAdapter<MessageDetailsBean, ContribureHistoryViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_contribute_history;
    }

    @Override
    public ContribureHistoryViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new ContribureHistoryViewHolder(convertView);
    }

    @Override
    public void onConvert(ContribureHistoryViewHolder holder, MessageDetailsBean item, int position, List<Object> pays) {
        // Payloads are not read, so a partial refresh rebinds the whole row.
        holder.setData(item);
    }
}
