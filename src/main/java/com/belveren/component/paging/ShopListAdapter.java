/*
 * Binds one row per OrderListBrandBean through ShopListViewHolder, which shows the brand with its
 * goods in a nested list and reports taps through OnItemClickListener.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBrandBean;

import java.util.List;

/**
 * 订单列表品牌分类 adapter
 */
public class ShopListAdapter extends BaseRecyclerAdapter<OrderListBrandBean, ShopListViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public ShopListAdapter(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ShopListViewHolder onCreateViewHolder(ViewGroup parent, View itemLayout, int viewType) {
        // Each holder copies the listener when it is created, so setOnItemClickListener affects
        // only holders created afterwards.
        return new ShopListViewHolder(itemLayout, mOnItemClickListener);
    }

    @Override
    public void onConvert(ShopListViewHolder holder, OrderListBrandBean item, int position, List<Object> payloads) {
        holder.setData(item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_list;
    }

    public interface OnItemClickListener {
        /**
         * Takes no arguments, so the receiver is not told which brand or goods was tapped.
         */
        void itemClick();
    }
}
