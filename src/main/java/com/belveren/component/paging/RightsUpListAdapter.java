/*
 * Shows goods where position 0 is a header holding the banner area and every later position is a
 * goods card. Both parts live in one item layout, and onConvert toggles which part is visible
 * before binding the bean.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.RightsBanner;

import java.util.List;

public class RightsUpListAdapter extends BaseRecyclerAdapter<GoodsDetailBean, RightsUpListViewHolder> {


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_rights_up;
    }

    @Override
    public RightsUpListViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new RightsUpListViewHolder(convertView);
    }

    @Override
    public void onConvert(RightsUpListViewHolder holder, GoodsDetailBean data, int position, List<Object> payloads) {
        // Visibility is set on every bind because a recycled holder can move between the header
        // position and a card position.
        holder.mClTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.mClContent.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.setData(data);
    }

    // 设置顶部广告
    public void setTopBanner(List<RightsBanner> rights) {
        // Banner slides are stored on the first item's bean, so the header needs at least one
        // item. With an empty list this call does nothing.
        if (mData.size() > 0) {
            mData.get(0).setSlide(rights);
            notifyItemChanged(0);
        }
    }
}
