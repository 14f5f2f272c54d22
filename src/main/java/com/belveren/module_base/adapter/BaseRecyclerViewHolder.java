/*
 * The holder that BaseRecyclerAdapter uses. bind fills data and position before onConvert runs,
 * and the adapter copies its item listener into itemClickListener when it creates the holder.
 */
package com.belveren.module_base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecyclerAdapter 的 ViewHolder：绑定时记录数据和位置，点击回调由适配器传入。
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    public T data;
    /**
     * The position at the last bind. It is not updated when rows move without a rebind.
     */
    public int position;
    public OnItemClickListener<T> itemClickListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(T data) {
        this.data = data;
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(View view, T data, int position);
    }
}
