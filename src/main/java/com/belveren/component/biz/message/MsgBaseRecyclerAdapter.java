/*
 * Adds two optional callbacks, row click and row delete, to the shared recycler adapter. The
 * owning screen sets both before the list is shown, and subclasses fire them from their row
 * bindings.
 */
package com.belveren.component.biz.message;

import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

/**
 * 消息列表的适配器基类：在 BaseRecyclerAdapter 之上加点击和删除两个回调，子类在 onConvert 里调用。
 */
public abstract class MsgBaseRecyclerAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends BaseRecyclerAdapter<T, VH> {

    /**
     * Null until setItemClickListener is called; each later call replaces the listener, so only
     * the most recent one is kept.
     */
    protected BaseRecyclerViewHolder.OnItemClickListener<T> itemClickListener;
    /**
     * Null until setIDelMsgListener is called; like the click listener, only the last one set is
     * kept.
     */
    protected IDelMsgListener iDelMsgListener;

    public void setItemClickListener(BaseRecyclerViewHolder.OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setIDelMsgListener(IDelMsgListener iDelMsgListener) {
        this.iDelMsgListener = iDelMsgListener;
    }

    /**
     * position 是列表中的位置，recId 是整条消息的 rec_id。
     */
    public interface IDelMsgListener {
        /**
         * ClassifyMsgActivity implements this by turning recId into a string and passing both
         * values to the presenter's delete request.
         */
        void delMsg(int position, int recId);
    }
}
