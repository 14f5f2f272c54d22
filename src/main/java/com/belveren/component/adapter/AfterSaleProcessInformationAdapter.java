/*
 * Shows after-sale process steps as a vertical timeline. Each row shows the step message, its
 * creation date, an optional remark block, and a connecting line hidden on the last row. Rows are
 * not clickable. Both binding and getItemCount read the list given to the constructor, so changes
 * to that list appear only after a notify call.
 */
package com.belveren.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.utils.TimeUtil;

import java.util.List;

public class AfterSaleProcessInformationAdapter extends RecyclerView.Adapter<AfterSaleProcessInformationAdapter.NormalTextViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AfterSaleApplyProcessBean> data;

    public AfterSaleProcessInformationAdapter(Context context, List<AfterSaleApplyProcessBean> data) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_after_sale_process_information, parent, false);
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        AfterSaleApplyProcessBean bean = data.get(position);
        String remark = bean.getRemark();
        // TextUtils.isEmpty is true for both null and "", so either hides the remark group. When
        // hidden, tv1 keeps its old text but cannot be seen.
        if (TextUtils.isEmpty(remark)) {
            holder.vg_remark.setVisibility(View.GONE);
        } else {
            holder.vg_remark.setVisibility(View.VISIBLE);
            holder.tv1.setText(remark);
        }
        holder.tv_msg.setText(bean.getMsg());
        // create_time is multiplied by 1000, so it is treated as seconds and turned into
        // milliseconds. The 1000l literal is a long, so the product is computed in long; for
        // example, 2,000,000,000 × 1000 = 2,000,000,000,000, which would not fit in an int.
        holder.tv_create_time.setText(TimeUtil.getYearMoonDay(bean.getCreate_time() *                                  1000l));

        // The line below each row is hidden only on the last row. With three items, rows 0 and 1
        // show it and row 2 does not.
        if (position == data.size() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class NormalTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vg_remark)
        ViewGroup vg_remark;
        @BindView(R.id.vg_1)
        ViewGroup vg_1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.v_line)
        View v_line;

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
