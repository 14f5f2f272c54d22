/*
 * Adapter for a list of other orders. Each OtherOrderListBean is drawn by an
 * OtherOrderListViewHolder built on the item view the base class supplies, using the
 * item_other_order layout for every view type.
 */
package com.belveren.component.paging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OtherOrderListBean;

import java.util.List;

public class OtherOrderListAdapter extends BaseRecyclerAdapter<OtherOrderListBean, OtherOrderListViewHolder> {

    private Context mContext;
    public OtherOrderListAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public OtherOrderListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new OtherOrderListViewHolder(itemView);
    }

    @Override
    public void onConvert(OtherOrderListViewHolder holder, OtherOrderListBean data, int position, List<Object> payloads) {
        // Payloads are ignored, so partial updates redraw the whole row.
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_other_order;
    }

}
