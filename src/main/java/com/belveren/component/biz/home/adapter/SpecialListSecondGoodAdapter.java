/*
 * Shows the base adapter's mData goods followed by one extra trailing row bound to a stored
 * ZoneBean. getItemCount adds that row only when mData is non-empty, and getItemViewType marks the
 * last position as type 1. The layout choice, the holder choice and onConvert all branch on the
 * same test for the last position.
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

public class SpecialListSecondGoodAdapter extends BaseRecyclerAdapter {

    /**
     * Bound only to the trailing row. setCidAndTitle stores it without refreshing the list, so it
     * must be set before the rows are bound.
     */
    private SpecialListBean.ZoneBean mZoneBean;

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_second_special_good;
        } else {
            return R.layout.item_second_special_good_more;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        if (viewType == 0) {
            return new SpecialListSecondGoodsHolder(view);
        } else {
            return new SpecialListSecondGoodMoreHolder(view);
        }
    }

    public void setCidAndTitle(SpecialListBean.ZoneBean zoneBean) {
        mZoneBean = zoneBean;
    }

    @Override
    public int getItemCount() {
        if (mData == null || mData.size() == 0) {
            return 0;
        } else {
            // Example: 5 goods give 6 rows; positions 0–4 are type 0 and position 5 is type 1.
            return mData.size() + 1;
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {
        if (position == getItemCount() - 1) {
            // The last row ignores item and binds the stored zone bean instead; the bean is null
            // if setCidAndTitle was never called.
            holder.setData(mZoneBean);
        } else {
            holder.setData(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }
}
