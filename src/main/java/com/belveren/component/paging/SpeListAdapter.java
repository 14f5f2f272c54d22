/*
 * Lists a product's specification attributes, one row each. The listener set through
 * setOnSpeClickListener is handed to every SpeListViewHolder when it is created, and the value
 * picked in a row comes back through it together with that row's position.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;

import java.util.List;

/**
 * 商品规格列表：每行一个规格属性，点选的值通过 OnSpeClickListener 交给规格弹窗。
 */
public class SpeListAdapter extends BaseRecyclerAdapter<GoodsDetailBean.SpecAttrBean, SpeListViewHolder> {
    /**
     * Handed to each holder when it is created, so it must be set before the list is shown.
     */
    private OnSpeClickListener mListener;

    /**
     * Holders already created keep the listener they were built with, so a later call reaches only
     * holders created after it.
     */
    public void setOnSpeClickListener(OnSpeClickListener listener) {
        mListener = listener;
    }

    @Override
    public SpeListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new SpeListViewHolder(itemView, mListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_spe_list;
    }

    @Override
    public void onConvert(SpeListViewHolder holder, GoodsDetailBean.SpecAttrBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public interface OnSpeClickListener {
        /**
         * @param position 规格属性所在的行
         * @param bean     该行被选中的值
         */
        void itemClick(int position, GoodsDetailBean.SpecAttrBean.SpecItemBean bean);
    }
}
