/*
 * Adapter for the goods of one order. Every item uses the item_order_multiple_goods_list layout
 * and is drawn by an OrderMultipleGoodsViewHolder built on the item view the base class supplies;
 * that holder's setData draws the ListBean.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBrandBean;

import java.util.List;

public class OrderMultipleGoodsAdapter extends BaseRecyclerAdapter<OrderListBrandBean.ListBean, OrderMultipleGoodsViewHolder> {


    @Override
    public OrderMultipleGoodsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new OrderMultipleGoodsViewHolder(itemView);
    }

    @Override
    public void onConvert(OrderMultipleGoodsViewHolder holder, OrderListBrandBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_multiple_goods_list;
    }

}
