/*
 * Lists special-zone goods followed by a "see more" row, which only appears when there is data.
 * Type 0 rows use the special goods holder with their item. The last row is type 1 and binds the
 * zone bean given to setCidAndTitle.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListSecondGoodMoreHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListSecondGoodsHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

import java.util.List;

public class ScrollZoneStyle1SecondGoodsAdapter1 extends BaseRecyclerAdapter {
    private SpecialListBean.ZoneBean mZoneBean;

    public void setCidAndTitle(SpecialListBean.ZoneBean zoneBean) {
        this.mZoneBean = zoneBean;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_second_special_good;
        }
        //查看更多
        return R.layout.item_second_special_good_more_other;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        if (viewType == 0) {
            return new SpecialListSecondGoodsHolder(convertView);
        }
        return new SpecialListSecondGoodMoreHolder(convertView);
    }

    @Override
    public int getItemCount() {
        // With no data this returns 0, so no footer is shown. With 4 items it returns 5.
        return mData == null || mData.size() == 0 ? 0 : mData.size() + 1;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
            if (position == getItemCount() - 1) {
                // The footer binds mZoneBean, so setCidAndTitle should run before data is shown,
                // or the footer receives null.
                holder.setData(mZoneBean);
            } else {
                holder.setData(data);
            }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is a footer, and every other position is a goods row.
        if(position == getItemCount() - 1){
            return 1;//查看更多
        }
        return 0;
    }
}
