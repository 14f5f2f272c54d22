/*
 * Shows a single-choice list of after-sale type options. Each row shows its title, with a tick
 * when its position equals currentSelect and an empty circle otherwise. Tapping a row makes that
 * position currentSelect and redraws the whole list, so the old tick disappears. currentSelect
 * starts at 0, so the first row is ticked before any tap. The list passed to the constructor is
 * the one that is read and counted.
 */
package com.belveren.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;

import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.NormalTextViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AfterSaleApplyTypeBean> data;
    /**
     * This is public, so outside code can read the chosen row or preset it. It is never
     * range-checked: a value of data.size() or more ticks no row.
     */
    public int currentSelect = 0;

    public AfterSaleAdapter(Context context, List<AfterSaleApplyTypeBean>  data) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;

    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_after_sale, parent ,false);
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        AfterSaleApplyTypeBean afterSaleApplyTypeBean = data.get(position);
        holder.tv3.setText(afterSaleApplyTypeBean.getTitle());
        // Both branches set the icon, so a recycled row never keeps a tick from its previous
        // position.
        if(currentSelect==position){
            holder.iv_cb_wx.setImageResource(R.drawable.ic_tick);
        }else{
            holder.iv_cb_wx.setImageResource(R.drawable.bg_oval_stroke_cd);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class NormalTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.iv_cb_wx)
        ImageView iv_cb_wx;

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.cl_wx})
        public void click(View view){
            int position = getLayoutPosition();
            // The full-list refresh rebinds every row. That is what turns the previously ticked
            // row back to an empty circle, not just the newly chosen one.
            currentSelect = position;
            // 刷新数据
            notifyDataSetChanged();

        }
    }
}
