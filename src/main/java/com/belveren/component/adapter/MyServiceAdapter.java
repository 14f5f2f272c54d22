/*
 * Shows service entries, each with a name, an icon and a corner marker, in item_my_service rows.
 * setData drops entries whose isShow is false before handing the rest to the base adapter.
 * onConvert passes each kept entry to NormalTextViewHolder.setData, which fills the views.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MyServiceAdapter extends BaseRecyclerAdapter<MyServiceBean, MyServiceAdapter.NormalTextViewHolder> {


    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new NormalTextViewHolder(view);
    }

    @Override
    public void setData(List<MyServiceBean> data) {
        // Filters into a new list, so the caller's list is left untouched; a null list yields an
        // empty one for the base adapter.
        List<MyServiceBean> tmpData = new ArrayList<>();
        if (data != null){
            for (MyServiceBean myServiceBean :data){
                if (myServiceBean.isShow){
                    tmpData.add(myServiceBean);
                }
            }
        }
        // Only the filtered list reaches the base adapter, so positions count visible entries
        // only.
        super.setData(tmpData);

    }

    @Override
    public void onConvert(NormalTextViewHolder holder, MyServiceBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_service;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<MyServiceBean> {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_right_top)
        ImageView iv_right_top;
        @BindView(R.id.parentPanel)
        View parentPanel;

        public NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(MyServiceBean data) {
            if (data == null) return;
            // A bean whose isShow is false collapses the whole row panel with GONE rather than
            // leaving a blank slot; the marker visibility below is still set.
            if (data.isShow){
                tv_name.setText(data.name);
                iv_icon.setImageDrawable(data.drawable);
                parentPanel.setVisibility(View.VISIBLE);
            }else{
                parentPanel.setVisibility(View.GONE);
            }

            // INVISIBLE, unlike GONE, keeps the marker's space in the layout when it is hidden.
            iv_right_top.setVisibility(data.isShowRightTopIv?View.VISIBLE: View.INVISIBLE);
        }

    }
}
