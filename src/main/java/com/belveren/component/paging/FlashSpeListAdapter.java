/*
 * Lists the spec attributes of a FlashGoodsDetailsBean, one item_spe_list row each, and routes a
 * tap on a spec item to OnFlashSpeClickListener with a position and the SpecItem.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;

import java.util.List;

/**
 * 秒杀商品规格列表，与 SpeListAdapter 相同，只是规格 bean 不同。
 */
public class FlashSpeListAdapter extends BaseRecyclerAdapter<FlashGoodsDetailsBean.SpecAttr, FlashSpeListViewHolder> {
    /**
     * Read only when a holder is created, so set it before the list first lays out; holders made
     * earlier keep the old value, which may be null.
     */
    private OnFlashSpeClickListener mListener;

    public void setOnSpeClickListener(OnFlashSpeClickListener listener) {
        mListener = listener;
    }

    @Override
    public FlashSpeListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new FlashSpeListViewHolder(itemView, mListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_spe_list;
    }

    @Override
    public void onConvert(FlashSpeListViewHolder holder, FlashGoodsDetailsBean.SpecAttr data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public interface OnFlashSpeClickListener {
        void itemClick(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem bean);
    }
}
