/*
 * Shows HelpCenterSubBean entries as item_help_center_sub rows, each drawn by a
 * HelpCenterSubViewHolder; no click listener is passed to the holders.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HelpCenterBean;

import java.util.List;

/**
 * 帮助中心的二级分类
 */
public class HelpCenterSubAdapter extends BaseRecyclerAdapter<HelpCenterBean.HelpCenterBean1.HelpCenterSubBean, HelpCenterSubViewHolder> {

    @Override
    public HelpCenterSubViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HelpCenterSubViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_help_center_sub;
    }

    @Override
    public void onConvert(HelpCenterSubViewHolder holder, HelpCenterBean.HelpCenterBean1.HelpCenterSubBean data, int position, List<Object> payloads) {
        // The bean is passed whole on each bind, and payloads is ignored.
        holder.setData(data);
    }
}
