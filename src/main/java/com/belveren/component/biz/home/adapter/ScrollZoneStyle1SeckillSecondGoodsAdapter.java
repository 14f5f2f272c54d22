/*
 * Shows seckill goods in a scrolling zone, followed by a single "see more" row. The context and
 * zone bean from the constructor go to the item holders and the footer. Every position but the
 * last is type 0 and uses the seckill goods holder with its item. The last position is type 1, and
 * its holder gets the whole zone bean.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle1SeckillSecondGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle1SecondGoodsMoreHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class ScrollZoneStyle1SeckillSecondGoodsAdapter extends BaseRecyclerAdapter {
    IndexV2Bean.Topic2Bean topic2Bean;
    Context mContext;

    @Override
    protected int getItemLayoutId(int viewType) {
        // Type 0 is a goods row, and any other type gets the "see more" layout.
        if(viewType==0){
            return R.layout.item_second_scroll_zone_style_1_seckill;
        }else{
            return R.layout.item_second_special_good_more_other;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        if(viewType==0) {
            return new ScrollZoneStyle1SeckillSecondGoodsHolder(mContext,convertView);
        }else{
            return new ScrollZoneStyle1SecondGoodsMoreHolder(convertView);
        }
    }

    public ScrollZoneStyle1SeckillSecondGoodsAdapter(Context context,IndexV2Bean.Topic2Bean _t) {
        topic2Bean=_t;
        mContext=context;
    }

    @Override
    public int getItemCount() {
        // One more row than the data size. With no data, the list holds only the footer.
        return mData == null || mData.size() == 0 ? 1 : mData.size() + 1;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        if (position == getItemCount() - 1) {
            // The footer binds the zone bean passed to the constructor, not a list item.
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
