/*
 * Lists MyChunCodeBean entries in item_my_chun_code1 rows drawn by MyChunCode1ViewHolder; the
 * adapter keeps no selection state of its own.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.List;

/**
 * 可选的纯购码，选中状态保存在 bean 中
 */
public class MyChunCode1Adapter extends BaseRecyclerAdapter<MyChunCodeBean, MyChunCode1ViewHolder> {

    @Override
    public MyChunCode1ViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new MyChunCode1ViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_chun_code1;
    }

    @Override
    public void onConvert(MyChunCode1ViewHolder holder, MyChunCodeBean data, int position, List<Object> payloads) {
        // Only the bean reaches the holder, so whatever a row shows must come from the bean;
        // payloads is ignored.
        holder.setData(data);
    }
}
