/*
 * Shows search results of any bean type with one layout, item_search_common_good. The isPutSingle
 * flag given at construction is passed to every SearchResultCommonViewHolder this adapter creates.
 * Each bean is handed unchanged to its holder, which decides how to render it.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class SearchResultCommonAdapter<T> extends BaseRecyclerAdapter<T, SearchResultCommonViewHolder<T>> {
    private boolean isPutSingle = false;

    public SearchResultCommonAdapter(boolean isPutSingle) {
        this.isPutSingle = isPutSingle;
    }

    @Override
    public SearchResultCommonViewHolder<T> onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new SearchResultCommonViewHolder<>(itemView, isPutSingle);
    }

    @Override
    public void onConvert(SearchResultCommonViewHolder<T> holder, T bean, int position, List<Object> payloads) {
        holder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_search_common_good;
    }
}
