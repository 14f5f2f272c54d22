/*
 * Lists HomeListBean.HotSale items in item_home_rx rows drawn by HomeRxViewHolder, with no click
 * listener passed in.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

/**
 * 首页分类的热销商品
 */
public class HomeRxAdapter extends BaseRecyclerAdapter<HomeListBean.HotSale, HomeRxViewHolder> {

    @Override
    public HomeRxViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeRxViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // item_home_rx is also the row layout of GoodsTypeAdapter, so edits to it reach both
        // lists.
        return R.layout.item_home_rx;
    }

    @Override
    public void onConvert(HomeRxViewHolder holder, HomeListBean.HotSale data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
