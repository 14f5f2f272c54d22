/*
 * Binds LiveTakeGoodsBean rows of item_live_select_product. Every holder receives the
 * hide-selection flag fixed at construction and the current list of selected goods ids.
 * setSelectedGoodisList replaces that list and redraws all rows, so it may be called before or
 * after the data is set.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveSelectProductViewHolder;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择直播商品：勾选已选的商品，isHideSelected 为 true 时只看不选（隐藏勾选框）
 */
public class LiveSelectProductAdapter extends BaseRecyclerAdapter<LiveTakeGoodsBean, LiveSelectProductViewHolder> {

    private final boolean mIsHideSelected;
    /**
     * Null until setSelectedGoodisList is called, and the holder receives it as is, null included.
     * The list is kept by reference, so changes made later to the caller's list appear at the next
     * bind.
     */
    private ArrayList<Integer> mSelectedGoodsList;

    public LiveSelectProductAdapter(boolean isHideSelected) {
        mIsHideSelected = isHideSelected;
    }

    /**
     * 之前已选商品的 id，对应的行显示为已选
     */
    public void setSelectedGoodisList(ArrayList<Integer> selectedGoodsList) {
        mSelectedGoodsList = selectedGoodsList;
        // A full refresh is needed because the new list can change the selected state of any row.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_select_product;
    }

    @Override
    public LiveSelectProductViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveSelectProductViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveSelectProductViewHolder holder, LiveTakeGoodsBean data, int position, List<Object> payloads) {
        holder.setData(mIsHideSelected, data, mSelectedGoodsList);
    }
}
