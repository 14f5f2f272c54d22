/*
 * Lists HomeListBean.PromGoods items as item_home_xs rows, each drawn by a HomeXsViewHolder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

/**
 * 首页分类的限时抢购商品
 */
public class HomeXsAdapter extends BaseRecyclerAdapter<HomeListBean.PromGoods, HomeXsViewHolder> {

    @Override
    public HomeXsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Holders take only the row view, so nothing from the adapter is shared between rows.
        return new HomeXsViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_xs;
    }

    @Override
    public void onConvert(HomeXsViewHolder holder, HomeListBean.PromGoods data, int position, List<Object> payloads) {
        // payloads is ignored, so every update rebinds the whole bean.
        holder.setData(data);
    }
}
