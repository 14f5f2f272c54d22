/*
 * Shows the images attached to an after-sale request. A delete icon appears only on items whose
 * states is 1. onConvert hands each item to the holder's setData, and getItemLayoutId supplies the
 * row layout. Taps on the delete icon are reported to the inherited itemClickListener with the
 * item and its layout position.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AfterSaleAddImageBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class AfterSaleAddImageAdapter extends BaseRecyclerAdapter<AfterSaleAddImageBean, AfterSaleAddImageAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, AfterSaleAddImageBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_after_sale_add_image;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<AfterSaleAddImageBean> {

        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(AfterSaleAddImageBean data) {
            // Exactly 1 shows the icon; any other value hides it. The else branch matters because
            // a recycled holder may still have a visible icon from an earlier item.
            if(data.states==1){
                iv_delete.setVisibility(View.VISIBLE);
            }else{
                iv_delete.setVisibility(View.GONE);
            }
            GlideUtils.loadImage(iv_image, data.url);
        }

        @OnClick({R.id.iv_delete})
        public void onViewClicked(View view) {
            // With no listener registered the tap is dropped. The position indexes the adapter's
            // data list, so the list must stay in step with the rows on screen.
            if (itemClickListener != null) {
                int position = getLayoutPosition();
                AfterSaleAddImageBean itemData = getData().get(position);
                itemClickListener.onItemClicked(view, itemData, position);
            }
        }
    }
}
