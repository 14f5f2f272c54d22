/*
 * Lists LookMarkBean groups in item_my_look_mark rows and passes each holder the current display
 * state, STATE_NOR or STATE_EDIT. Both click listeners are fixed in the constructor and handed to
 * every holder when it is created. Date taps report a row position, and goods taps report a row
 * position plus a goods position.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.LookMarkBean;

import java.util.List;

/**
 * 足迹：按日期分组，每组一个商品列表。STATE_EDIT 时显示勾选框。
 */
public class MyLookMarkAdapter extends BaseRecyclerAdapter<LookMarkBean, MyLookMarkViewHolder> {
    public static final int STATE_NOR = 0;
    public static final int STATE_EDIT = 1;

    /**
     * Shared by all rows and read on every bind, so a row's look follows the latest setState once
     * that row is redrawn.
     */
    private int state = STATE_NOR;
    private OnItemDateClickListener onItemDateClickListener;
    private OnItemGoodsItemClickListener onItemGoodsItemClickListener;

    public MyLookMarkAdapter(OnItemDateClickListener onItemDateClickListener,
                             OnItemGoodsItemClickListener onItemGoodsItemClickListener) {
        this.onItemDateClickListener = onItemDateClickListener;
        this.onItemGoodsItemClickListener = onItemGoodsItemClickListener;
    }

    /**
     * Repaints every row so they all switch between STATE_NOR and STATE_EDIT.
     */
    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public MyLookMarkViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new MyLookMarkViewHolder(itemView, onItemDateClickListener, onItemGoodsItemClickListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_look_mark;
    }

    @Override
    public void onConvert(MyLookMarkViewHolder holder, LookMarkBean data, int position, List<Object> payloads) {
        // state is passed alongside the bean rather than stored in it, so switching into or out of
        // edit mode needs no change to the data.
        holder.setData(data, state);
    }

    public interface OnItemDateClickListener {
        void onItemDateClick(int position);
    }

    public interface OnItemGoodsItemClickListener {
        void onItemGoodsItemClick(int position, int goodsPosition);
    }
}
