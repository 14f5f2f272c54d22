/*
 * Feeds OwnBrandBean items to OwnBrandViewHolder rows built from the item_search_own_brand layout.
 * Each bind hands the whole bean to setData and ignores position and payloads.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OwnBrandBean;

import java.util.List;

public class OwnBrandAdapter extends BaseRecyclerAdapter<OwnBrandBean,OwnBrandViewHolder> {

    @Override
    public OwnBrandViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Wraps the supplied item view; the holder binds its own views in its constructor.
        return new OwnBrandViewHolder(itemView);
    }

    @Override
    public void onConvert(OwnBrandViewHolder helper, OwnBrandBean item, int position, List<Object> payloads) {
        helper.setData(item);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_search_own_brand;
    }

}
