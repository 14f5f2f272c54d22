/*
 * Lists UserAccountRecordBean entries in item_my_account rows, each drawn by a MyAccountViewHolder
 * with no listener.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.UserAccountRecordBean;

import java.util.List;

/**
 * 账户明细
 */
public class MyAccountAdapter extends BaseRecyclerAdapter<UserAccountRecordBean, MyAccountViewHolder> {

    @Override
    public MyAccountViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new MyAccountViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_account;
    }

    @Override
    public void onConvert(MyAccountViewHolder holder, UserAccountRecordBean data, int position, List<Object> payloads) {
        // Each bind sends the whole record, and payloads is ignored, so partial updates redraw the
        // full row.
        holder.setData(data);
    }
}
