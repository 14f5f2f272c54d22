/*
 * Shows a list of image strings in rows of item_live_picture; each string goes unchanged to
 * PictureViewHolder.setData when its row is bound.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.PictureViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 直播计划里关联商品的图片条
 */
public class PictureAdapter extends BaseRecyclerAdapter<String, PictureViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_picture;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PictureViewHolder(itemView);
    }

    @Override
    public void onConvert(PictureViewHolder holder, String data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
