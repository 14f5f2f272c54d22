/*
 * Lists scroll-zone goods with one extra "see more" row at the end. The view type depends on each
 * item's from field. getItemCount adds the footer, and getItemViewType picks 1 or 2 for
 * InterDataBean items. It picks 0 or -1 for the footer, based on the last real item.
 * getItemLayoutId and onCreateViewHolder turn these types into layouts and holders. onConvert
 * gives the footer the zone's topic type and content from setZoonData, and gives every other row
 * its own item.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle2SecondGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle2SecondGoodsMoreHolder;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle2SecondGoodsOtherHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class ScrollStyle2SecondGoodAdapter extends BaseRecyclerAdapter {
    private IndexV2Bean.Topic2Bean mZoneBean;

    public void setZoonData(IndexV2Bean.Topic2Bean zoneBean) {
        this.mZoneBean = zoneBean;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Types 0 and -1 share the same "see more" layout and holder class, but get separate view
        // types.
        if (viewType == 0) {//查看更多
            return R.layout.item_second_special_good_more_other;
        } else if(viewType==-1) {
            return R.layout.item_second_special_good_more_other;
        } else if(viewType==1){
            return R.layout.item_second_scroll_style2_good;
        }else{
            return R.layout.item_second_scroll_style2_good_other;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        if (viewType == 0 || viewType==-1) {
            return new ScrollZoneStyle2SecondGoodsMoreHolder(convertView);
        }else if(viewType==1){
            return new ScrollZoneStyle2SecondGoodsHolder(convertView);
        }else{
            return new ScrollZoneStyle2SecondGoodsOtherHolder(convertView);
        }
    }

    @Override
    public int getItemCount() {
        // There is always one row more than the data size. An empty or null list still shows the
        // footer alone.
        return mData == null || mData.size() == 0 ? 1 : mData.size() + 1;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        if (position == getItemCount() - 1) {
           // The footer row reads mZoneBean, so setZoonData must run before the adapter binds. The
           // topic type is passed as a string.
           holder.setData(new String[]{mZoneBean.getTopic_type() + "", mZoneBean.getTopic_content()});
        } else {
            holder.setData(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == getItemCount() - 1){
            // With 3 items the count is 4, so footer position 3 checks mData.get(2). If that
            // item's from is "0" the type is 0, otherwise -1. With no items the type is 0.
            if(getItemCount()>1){
                Object data = mData.get(getItemCount() - 2);
                if(data instanceof IndexV2Bean.Topic2Bean.InterDataBean) {
                    String from = ((IndexV2Bean.Topic2Bean.InterDataBean) data).getFrom();
                    return ("0".equals(from)) ? 0 : -1;
                }
            }
            return  0;
        }
        Object data = mData.get(position);
        if(data instanceof IndexV2Bean.Topic2Bean.InterDataBean) {
            String from = ((IndexV2Bean.Topic2Bean.InterDataBean) data).getFrom();
            // An item whose from is "0" uses type 1. Any other from, including null, uses type 2.
            return ("0".equals(from)) ? 1 : 2;
        }else{
            //添加查看更多为0,自定义其他都为2
            return 0;
        }
    }
}
