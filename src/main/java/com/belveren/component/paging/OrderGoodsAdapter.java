/*
 * Adapter for a flat list of ordered goods. It uses a single item layout for every view type and
 * creates an OrderGoodsViewHolder for each row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBrandBean;

import java.util.List;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrderListBrandBean.ListBean, OrderGoodsViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_goods_list;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new OrderGoodsViewHolder(itemView);
    }

    /**
     * The holder's setData does all the binding. Position and payloads are ignored, so a partial
     * update redraws the whole row.
     */
    @Override
    public void onConvert(OrderGoodsViewHolder viewHolder, OrderListBrandBean.ListBean data, int position, List<Object> payloads) {
        viewHolder.setData(data);
    }
}
