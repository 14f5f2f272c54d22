/*
 * Binds a list of AfterSaleBean rows into a RecyclerView, using one item layout for every position
 * and wrapping each item view in a RefundListViewHolder. The listener given to the constructor is
 * passed to every holder, so taps on any row's buttons reach the same callback object; onConvert
 * only forwards the bean to the holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.AfterSaleBean;

import java.util.List;

public class RefundAdapter extends BaseRecyclerAdapter<AfterSaleBean, RefundListViewHolder> {

    private OnItemClickListener mListener;

    public RefundAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RefundListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new RefundListViewHolder(itemView, mListener);
    }

    @Override
    public void onConvert(RefundListViewHolder holder, final AfterSaleBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_refund_order_list;
    }

    /**
     * Each callback receives the bean of the row whose button was tapped;
     * RefundListViewHolder.onClick maps each button id to one of these ten methods.
     */
    public interface OnItemClickListener {

        void cancel(AfterSaleBean refundBean);

        void delete(AfterSaleBean refundBean);

        void logistics(AfterSaleBean refundBean);

        void evaluate(AfterSaleBean refundBean);

        void confirm(AfterSaleBean refundBean);

        void pay(AfterSaleBean refundBean);

        void rePay(AfterSaleBean refundBean);

        void remind(AfterSaleBean refundBean);

        void refund(AfterSaleBean refundBean);

        void editAddress(AfterSaleBean afterSaleBean);
    }
}
