/*
 * Lists whole HomeListBean objects, one item_jing_pin row each, and each JingPinViewHolder
 * receives its bean through setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

/**
 * 精品优选：每项是一个轮播
 */
public class JingPinAdapter extends BaseRecyclerAdapter<HomeListBean, JingPinViewHolder> {

    @Override
    public JingPinViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // No listener reaches the holders.
        return new JingPinViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_jing_pin;
    }

    @Override
    public void onConvert(JingPinViewHolder holder, HomeListBean data, int position, List<Object> payloads) {
        // The full bean goes to the holder on each bind; payloads is not used.
        holder.setData(data);
    }
}
