/*
 * Shows a grid of images where each item is a String handed straight to
 * PhotoListViewHolder.setData; the adapter keeps no state of its own.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;


import java.util.List;

/**
 * 图片九宫格
 */
public class PhotoListAdapter extends BaseRecyclerAdapter<String, PhotoListViewHolder> {

    @Override
    public PhotoListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PhotoListViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_photo_list;
    }

    @Override
    public void onConvert(PhotoListViewHolder holder, String data, int position, List<Object> payloads) {
        // Payloads are ignored, so even a partial change notification rebinds the whole row.
        holder.setData(data);
    }
}
