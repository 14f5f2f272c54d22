/*
 * Lists HelpCenterBean1 groups in item_help_center rows; each HelpCenterViewHolder gets the
 * OnHelpSubItemClickListener when created and reports taps as a group and a child position.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HelpCenterBean;

import java.util.List;

/**
 * 帮助中心：每个一级分类带一个二级分类网格，点击二级分类回调两级的位置。
 */
public class HelpCenterAdapter extends BaseRecyclerAdapter<HelpCenterBean.HelpCenterBean1, HelpCenterViewHolder> {
    private OnHelpSubItemClickListener mListener;

    public void setOnHelpSubItemClickListener(OnHelpSubItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public HelpCenterViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // The listener is captured here, so setOnHelpSubItemClickListener must run before rows are
        // created to reach them.
        return new HelpCenterViewHolder(itemView, mListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_help_center;
    }

    @Override
    public void onConvert(HelpCenterViewHolder holder, HelpCenterBean.HelpCenterBean1 data, int position, List<Object> payloads) {
        // payloads is ignored; each bind hands over the whole group bean.
        holder.setData(data);
    }

    public interface OnHelpSubItemClickListener {
        void onSubItemClick(int groupPosition, int childPosition);
    }
}
