/*
 * Lists AddressBean items in rows of item_address_list. The OnItemClickListener given to the
 * constructor is passed to each AddressListViewHolder once, when the holder is created. onConvert
 * then only refreshes the bean, so every row action on a holder goes to that one listener.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.AddressBean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListAdapter extends BaseRecyclerAdapter<AddressBean, AddressListViewHolder> {
    /**
     * Given to holders only at creation, so replacing it later would not reach holders that
     * already exist.
     */
    private OnItemClickListener mListener;

    public AddressListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public AddressListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new AddressListViewHolder(itemView, mListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_address_list;
    }

    @Override
    public void onConvert(AddressListViewHolder holder, AddressBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    /**
     * 设为默认、编辑、删除
     */
    public interface OnItemClickListener {
        void onDefault(AddressBean bean);

        void onEdit(AddressBean bean);

        void onDelete(AddressBean bean);
    }
}
