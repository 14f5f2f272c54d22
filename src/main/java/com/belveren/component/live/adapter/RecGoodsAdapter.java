/*
 * Shows a list of goods beans as recommended-goods rows, each with an image and a price. The
 * adapter supplies one item layout and wraps each given view in a holder whose fields are bound
 * when it is built. On every bind it hands the row's bean to that holder, which loads the image
 * and writes the price.
 */
package com.belveren.component.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class RecGoodsAdapter extends BaseRecyclerAdapter<LiveTakeGoodsBean, RecGoodsAdapter.RecGoodsViewHolder> {


    @Override
    public RecGoodsViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new RecGoodsViewHolder(view);
    }

    @Override
    public void onConvert(RecGoodsViewHolder holder, LiveTakeGoodsBean liveTakeGoodsBean, int position, List<Object> payloads) {
        holder.setData(liveTakeGoodsBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Every viewType gets the same layout, so the adapter has a single row kind.
        return R.layout.item_live_room_recommend_goods;
    }


    public class RecGoodsViewHolder extends BaseRecyclerViewHolder<LiveTakeGoodsBean> {

        @BindView(R.id.iv_live_goods)
        ImageView ivLiveGoods;
        @BindView(R.id.tv_goods_prices)
        PriceView tvGoodsPrices;
        @BindView(R.id.cc_recommend_desc)
        CanvasClipFrame ccRecommendDesc;
        public RecGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void setData(LiveTakeGoodsBean liveTakeGoodsBean) {
            // TextUtils.isEmpty is true for both null and "", so a missing thumbnail falls back to
            // the original image URL.
            GlideUtils.loadGoods(ivLiveGoods,(TextUtils.isEmpty(liveTakeGoodsBean.getThumb_img())?liveTakeGoodsBean.getOriginal_img():liveTakeGoodsBean.getThumb_img()));
            tvGoodsPrices.setMultipleText(liveTakeGoodsBean.getShop_price());
        }
    }
}
