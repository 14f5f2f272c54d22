/*
 * Shows a list of PlateListBean.ListBean rows in a RecyclerView through BaseRecyclerAdapter,
 * inflating item_plate_list for every position. onCreateViewHolder wraps the inflated view in a
 * NormalTextViewHolder, and onConvert passes each row's bean to that holder's setData, which fills
 * the min, max and dish text views.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.PlateListBean;

import java.text.DecimalFormat;
import java.util.List;

public class PlateListAdapter extends BaseRecyclerAdapter<PlateListBean.ListBean, PlateListAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, PlateListBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_plate_list;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<PlateListBean.ListBean> {
        @BindView(R.id.tv_min)
        TextView mTvMin;
        @BindView(R.id.tv_max)
        TextView mTvMax;
        @BindView(R.id.tv_dish)
        TextView mTvDish;

        public NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(PlateListBean.ListBean data) {
            mTvMin.setText(data.min);
            mTvMax.setText(data.max);
            // dish must hold a numeric string, because Double.parseDouble throws
            // NumberFormatException otherwise. The pattern always prints two decimals and at least
            // one integer digit, so "3" shows as "3.00" and ".5" as "0.50".
            DecimalFormat format = new DecimalFormat("#0.00");
            String s = format.format(Double.parseDouble(data.dish));
            mTvDish.setText(s);
        }
    }

}
