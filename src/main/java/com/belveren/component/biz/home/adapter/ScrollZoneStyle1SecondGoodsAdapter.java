/*
 * Shows the goods of a style-1 scroll zone and ends with a "see more" row. The constructor keeps a
 * context for the goods holders and the zone bean for that last row. getItemViewType returns 1
 * only for the final position and 0 otherwise. getItemLayoutId and onCreateViewHolder pick a
 * layout and holder from that type.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle1SecondGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle1SecondGoodsMoreHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class ScrollZoneStyle1SecondGoodsAdapter extends BaseRecyclerAdapter {
    IndexV2Bean.Topic2Bean topic2Bean;
    Context mContext;

    @Override
    protected int getItemLayoutId(int viewType) {
        if(viewType==0){
            return R.layout.item_second_scroll_zone_style_1;
        }else{
            return R.layout.item_second_special_good_more_other;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        if(viewType==0) {
            // Goods holders get the context from the constructor.
            return new ScrollZoneStyle1SecondGoodsHolder(mContext,convertView);
        }else{
            return new ScrollZoneStyle1SecondGoodsMoreHolder(convertView);
        }
    }

    public ScrollZoneStyle1SecondGoodsAdapter(Context context,IndexV2Bean.Topic2Bean _t) {
        topic2Bean=_t;
        mContext=context;
    }

    @Override
    public int getItemCount() {
        // The footer is counted even with no data. For example, 0 items give 1 row and 5 items
        // give 6.
        return mData == null || mData.size() == 0 ? 1 : mData.size() + 1;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        // Position 5 of 6 is the footer and receives topic2Bean. Positions 0 to 4 receive mData
        // items 0 to 4.
        if (position == getItemCount() - 1) {
            holder.setData(topic2Bean);
        } else {
            holder.setData(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount() - 1){
            return 1;//查看更多
        }
        return 0;
    }
}
