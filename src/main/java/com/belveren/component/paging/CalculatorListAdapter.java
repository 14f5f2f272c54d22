/*
 * Feeds a RecyclerView with one String key per row, each row built from item_calculator and drawn
 * by a CalculatorListViewHolder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 支付密码键盘：12 个键，第 10 个为空，第 12 个为删除。
 */
public class CalculatorListAdapter extends BaseRecyclerAdapter<String, CalculatorListViewHolder> {

    @Override
    public CalculatorListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // The holder gets only the row view; the key arrives later through onConvert.
        return new CalculatorListViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_calculator;
    }

    @Override
    public void onConvert(CalculatorListViewHolder holder, String data, int position, List<Object> payloads) {
        // The raw string goes through unchanged, and payloads is ignored, so any update redraws
        // the whole key.
        holder.setData(data);
    }
}
