/*
 * Shows each String item as the text of one R.layout.item_home_tab cell. The base adapter supplies
 * the item view, TabHolder finds tv_title in it once, and every bind only sets the text.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import java.util.List;

/**
 * 全部分类的网格：每项一个分类名。
 */
public class HomeTabAdapter extends BaseRecyclerAdapter<String, HomeTabAdapter.TabHolder> {

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new TabHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_tab;
    }

    @Override
    public void onConvert(TabHolder holder, String data, int position, List<Object> payloads) {
        // payloads are ignored, so a partial update redraws the full text.
        holder.setData(data);
    }

    static class TabHolder extends BaseRecyclerViewHolder<String> {
        private final TextView mTvTitle;

        TabHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void setData(String data) {
            // A null name shows as empty text, since TextView treats null as "".
            mTvTitle.setText(data);
        }
    }
}
