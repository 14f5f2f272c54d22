/*
 * Base class for single-type lists. Subclasses give the layout id, create the ViewHolder and bind
 * it in onConvert. onCreateViewHolder inflates the item, builds the holder and attaches a click
 * handler that looks up the row at click time. Both onBindViewHolder overloads go through bind,
 * which records the data and position on the holder before onConvert. The data methods change
 * mData and notify the RecyclerView.
 */
package com.belveren.module_base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一数据列表的适配器：子类给出 item 布局、创建 ViewHolder 并在 onConvert 里绑定。
 * 设置了 OnItemClickListener 时，点击 item（ViewHolder 自己没有设置点击的）回调该监听。
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * The list on screen. getData returns this same list, so changes made through it need a notify
     * call from the caller.
     */
    protected List<T> mData = new ArrayList<>();
    protected ViewGroup.LayoutParams layoutParams;
    private BaseRecyclerViewHolder.OnItemClickListener<T> mOnItemClickListener;

    protected abstract int getItemLayoutId(int viewType);

    public abstract VH onCreateViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract void onConvert(VH holder, T data, int position, List<Object> payloads);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false: the parent only provides the layout params, and RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        VH holder = onCreateViewHolder(parent, itemView, viewType);
        // Copied once at creation. A listener set later does not reach holders that already exist
        // through this field.
        holder.itemClickListener = mOnItemClickListener;
        // Holders that already set a click listener on their item view keep it, and the adapter's
        // listener is not attached to them.
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so it stays correct after insertions or
                // removals. NO_POSITION, for a row being removed, is ignored.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // mOnItemClickListener is read when the click happens, so a listener set after
                    // creation still fires here. Rows past the data, such as extra rows a subclass
                    // adds, report null data.
                    mOnItemClickListener.onItemClicked(v, position < mData.size() ? mData.get(position) : null, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bind(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // No payloads means a full bind. Otherwise the payloads are passed to onConvert for a
        // partial update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bind(holder, position, payloads);
        }
    }

    /**
     * 子类可以在数据后面多出几行（如“查看更多”），那些行的数据为 null
     */
    private void bind(VH holder, int position, List<Object> payloads) {
        // Rows past mData are bound with null, so onConvert must accept null there.
        T item = position < mData.size() ? mData.get(position) : null;
        holder.data = item;
        holder.position = position;
        onConvert(holder, item, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(BaseRecyclerViewHolder.OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    public T getDataAt(int position) {
        // Throws for a position outside the data. Rows past the data give no null here, unlike
        // bind.
        return mData.get(position);
    }

    public int indexOf(T item) {
        return mData.indexOf(item);
    }

    /**
     * 删除一项，返回它原来的位置（不存在时为 -1）
     */
    public int removeItem(T item) {
        // Finds the first element equal to item by equals and removes only that one.
        int index = mData.indexOf(item);
        if (index >= 0) {
            mData.remove(index);
            notifyItemRemoved(index);
        }
        return index;
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setData(List<T> data, boolean hasNext) {
        // hasNext is ignored. The footer state is kept by BaseRecyclerFooterAdapter.
        setData(data);
    }

    /**
     * 追加一页数据，返回是否有新数据
     */
    public boolean addData(List<T> data, boolean hasNext) {
        // Null or empty pages change nothing and trigger no notify, and the return value reports
        // that.
        if (data == null || data.isEmpty()) {
            return false;
        }
        mData.addAll(data);
        notifyDataSetChanged();
        return true;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
