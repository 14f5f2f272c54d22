/*
 * Fills one recommended-goods row. The constructor binds the four views through ButterKnife.
 * setData then loads the picture through GlideUtils, sets the title, writes the discount price and
 * the market price into two PriceView widgets, and strikes through the market price.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * @Description: 猜你喜欢
 */
public class MineLikeGoodsViewHolder extends BaseRecyclerViewHolder<GuessYouLikeBean.DataBean> {

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_shop_prices)
    PriceView tvShopPrices;
    @BindView(R.id.tv_market_prices)
    PriceView tvMarketPrices;

    public MineLikeGoodsViewHolder(View itemView) {
        super(itemView);
        // This must run before setData, because it assigns the four @BindView fields from
        // itemView; until then they are null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(GuessYouLikeBean.DataBean data) {
        GlideUtils.loadGoods(ivGoodsImg, data.getPicUrl());
        tvGoodsName.setText(data.getTitle());
        tvShopPrices.setMultipleText(data.getItemDiscountPrice());
        tvMarketPrices.setMultipleText(data.getItemPrice());
        // The flag is set again on every bind, so a recycled row keeps the line through the market
        // price whatever item it showed before.
        tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }
}
