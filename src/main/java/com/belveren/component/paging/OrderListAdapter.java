/*
 * Shows the user's orders one row each. The single OnItemClickListener given at construction is
 * passed to every OrderListViewHolder when it is created, so every order button on every row
 * reports back to one handler; onConvert only hands the holder its OrderListBean.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBean;

import java.util.List;

/**
 * 我的订单列表，订单按钮交给 OnItemClickListener。
 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean, OrderListViewHolder> {
    /**
     * Set once in the constructor and shared by every holder the adapter creates.
     */
    private OnItemClickListener mListener;

    public OrderListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new OrderListViewHolder(itemView, mListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_list;
    }

    @Override
    public void onConvert(OrderListViewHolder holder, OrderListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    /**
     * One method per order action; each receives the whole OrderListBean, so the implementer needs
     * no position lookup to know which order was meant.
     */
    public interface OnItemClickListener {
        void pay(OrderListBean order);

        void remind(OrderListBean order);

        void rePay(OrderListBean order);

        void evaluate(OrderListBean order);

        void confirm(OrderListBean order);

        void cancel(OrderListBean order);

        void delete(OrderListBean order);

        void logistics(OrderListBean order);

        void refund(OrderListBean order);

        void editAddress(OrderListBean order);
    }
}
