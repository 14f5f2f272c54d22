/*
 * Adapts the list items of one tab to DouQuanListViewHolder, using a single item layout for every
 * row. On each bind it passes the holder the current list size and the tab type before the item.
 * The holder's setData reads both: the size to hide the last divider, and the type to choose today
 * or tomorrow rendering.
 */
package com.belveren.component.biz.goods.douquan.list;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.DouQuanListGoodsBean;

import java.util.List;

public class DouQuanListAdapter extends BaseRecyclerAdapter<DouQuanListGoodsBean.DataBean, DouQuanListViewHolder> {
    private String mType;

    public DouQuanListAdapter(String type) {
        this.mType = type;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_dou_quan_goods;
    }

    @Override
    public DouQuanListViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new DouQuanListViewHolder(view);
    }

    @Override
    public void onConvert(DouQuanListViewHolder holder, DouQuanListGoodsBean.DataBean item, int position, List<Object> payloads) {
        holder.setDataSize(mData.size());
        holder.setType(mType);
        holder.setData(item);
    }
}
