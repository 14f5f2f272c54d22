/*
 * Shows search recommendation goods in one item layout. It creates a SearchGoodsListHolder for
 * each inflated view and passes each DataBean straight to its setData, so position and payloads
 * play no part in binding.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;

import java.util.List;

public class SearchGoodsListAdapter extends BaseRecyclerAdapter<SearchRecommendGoodsBean.ListBean.DataBean, SearchGoodsListHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_search_goods_list;
    }

    @Override
    public SearchGoodsListHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new SearchGoodsListHolder(convertView);
    }

    @Override
    public void onConvert(SearchGoodsListHolder holder, SearchRecommendGoodsBean.ListBean.DataBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

}
