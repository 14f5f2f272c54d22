/*
 * Shows goods search results as a single row type. Every GoodsListBean is bound by a
 * SearchResultViewHolder inflated from the item_home_rx layout, and binding passes the bean
 * straight to the holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsListBean;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter<GoodsListBean, SearchResultViewHolder> {

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new SearchResultViewHolder(itemView);
    }

    @Override
    public void onConvert(SearchResultViewHolder holder, GoodsListBean bean, int position, List<Object> payloads) {
        holder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_rx;
    }
}
