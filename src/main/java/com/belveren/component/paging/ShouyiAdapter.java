/*
 * Lists earnings records. The type fixed at construction is given to every ShouyiViewHolder when
 * it is created, and the holder decides from it which earnings to show, while onConvert only
 * passes the EarnBean.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.EarnBean;

import java.util.List;

/**
 * 收益明细，type 决定显示哪一种收益（0 佣金，1 日，2 周，3 月）。
 */
public class ShouyiAdapter extends BaseRecyclerAdapter<EarnBean, ShouyiViewHolder> {
    /**
     * No setter exists, so showing another type needs a new adapter.
     */
    private int mType;

    public ShouyiAdapter(int type) {
        mType = type;
    }

    @Override
    public ShouyiViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ShouyiViewHolder(itemView, mType);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shouyi;
    }

    @Override
    public void onConvert(ShouyiViewHolder holder, EarnBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
