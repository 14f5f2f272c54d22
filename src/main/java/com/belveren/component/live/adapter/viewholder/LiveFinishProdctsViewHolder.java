/*
 * Fills one product row on the live-finished screen with name, price, sales count and image from a
 * goods bean. A click on the row container routes by the bean's topic type and content. Views are
 * bound once in the constructor, while setData may run many times as rows are recycled.
 */
package com.belveren.component.live.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class LiveFinishProdctsViewHolder extends BaseRecyclerViewHolder<LiveTakeGoodsBean> {
    @BindView(R.id.iv_live_finish_product)
    ImageView ivLiveFinishProduct;
    @BindView(R.id.tv_live_finish_product_name)
    TextView tvLiveFinishProductName;
    @BindView(R.id.tv_live_finish_product_prices)
    TextView tvLiveFinishProductPrices;
    @BindView(R.id.tv_live_finish_goods_sale)
    TextView tvLiveFinishGoodsSale;
    @BindView(R.id.cl_live_result)
    ConstraintLayout clLiveResult;
    @BindView(R.id.view_divider)
    View viewDivider;
    public LiveFinishProdctsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(final LiveTakeGoodsBean liveFinishProductBean) {
        tvLiveFinishProductName.setText(liveFinishProductBean.getGoods_name());
        // The price shows as "¥" followed by the raw shop_price value, with no number formatting.
        tvLiveFinishProductPrices.setText("¥"+liveFinishProductBean.getShop_price());
        // %s prints any sale value as text, including "null" when none is set.
        tvLiveFinishGoodsSale.setText(String.format("销量：%s件", liveFinishProductBean.getGoods_sale()));
        // Falls back to the original image when the thumbnail URL is null or empty.
        String url= TextUtils.isEmpty(liveFinishProductBean.getThumb_img())?liveFinishProductBean.getOriginal_img():liveFinishProductBean.getThumb_img();
        TCUtils.loadImage(ivLiveFinishProduct,url,20);
        // Each bind replaces the previous listener, and the new one captures this bind's bean, so
        // a recycled row routes to its current item.
        clLiveResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(liveFinishProductBean.getTopic_type()
                        , String.valueOf(liveFinishProductBean.getTopic_content()), liveFinishProductBean);


            }
        });
    }
}
