/*
 * Shows recommended goods of type GuessYouLikeBean.DataBean in a RecyclerView. Every row inflates
 * item_mine_like_goods, gets its own MineLikeGoodsViewHolder, and receives its item through
 * setData. The number of rows shown is capped at 60.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GuessYouLikeBean;

import java.util.List;

/**
 * @Description: 猜你喜欢
 */
public class MineLikeGoodsAdapter extends BaseRecyclerAdapter<GuessYouLikeBean.DataBean, MineLikeGoodsViewHolder> {
    @Override
    public MineLikeGoodsViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new MineLikeGoodsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is capped at 60, so a list of 85 items shows only its first 60 rows, while a
        // list of 12 shows all 12.
        return super.getItemCount() > 60 ? 60 : super.getItemCount();
    }

    @Override
    public void onConvert(MineLikeGoodsViewHolder mineLikeGoodsViewHolder, GuessYouLikeBean.DataBean dataBean, int position, List<Object> payloads) {
        mineLikeGoodsViewHolder.setData(dataBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_mine_like_goods;
    }
}
