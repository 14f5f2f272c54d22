/*
 * Base list adapter for dialogs that owns a copy of its data and remembers the RecyclerView it is
 * attached to.
 */
package com.cg.tvlive.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框里列表的适配器：保存数据和所在的 RecyclerView，子类创建并绑定 ViewHolder。
 */
public abstract class BaseDialogRvAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private ArrayList<T> mData = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public BaseDialogRvAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> data) {
        // Copies the list, so later edits to the caller's list are not seen; null becomes an empty
        // list.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public ArrayList<T> getData() {
        // Returns the adapter's own list; edits made through it need a notify call before the view
        // shows them.
        return mData;
    }

    public T getItem(int position) {
        // Throws for a position outside 0 to size minus 1.
        return mData.get(position);
    }

    /**
     * 适配器所在的列表，挂到列表之前为 null
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }
}
