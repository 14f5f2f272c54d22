/*
 * Adapts a list of seckill goods entities for a RecyclerView. Each row inflates item_seckill_goods
 * and gets a SeckillGoodsDialogViewHolder, and each bind hands the row's entity to that holder's
 * setData. Payloads are ignored, so a partial update redraws the whole row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.SeckillGoodsBean;

import java.util.List;

public class SeckillGoodsDialogAdapter extends BaseRecyclerAdapter<SeckillGoodsBean.SeckillGoodsEntity, SeckillGoodsDialogViewHolder> {


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_seckill_goods;
    }

    @Override
    public SeckillGoodsDialogViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // itemView arrives already inflated from the layout above, so the holder only binds views.
        return new SeckillGoodsDialogViewHolder(itemView);
    }

    @Override
    public void onConvert(SeckillGoodsDialogViewHolder holder, SeckillGoodsBean.SeckillGoodsEntity data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
