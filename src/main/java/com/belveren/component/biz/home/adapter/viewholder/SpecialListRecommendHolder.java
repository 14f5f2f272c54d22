/*
 * Binds one recommended goods item: image, name, tag, struck-through market price, shop price, an
 * optional title and the saving between the two prices. Callers use the two-argument setData,
 * which takes the title separately from the goods bean. A tap on the item container routes through
 * HomeBaseType.router with the item's topic type, its topic content as a string and the item.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.math.BigDecimal;

public class SpecialListRecommendHolder extends BaseRecyclerViewHolder<SpecialListBean.GoodsBean> {
    @BindView(R.id.iv_recommend_goods_img)
    ImageView ivRecommendGoodsImg;
    @BindView(R.id.iv_recommend_goods_name)
    TextView ivRecommendGoodsName;
    @BindView(R.id.tv_recommend_cur_prices)
    PriceView tvRecommendCurPrices;
    @BindView(R.id.tv_recommend_before_prices)
    PriceView tvRecommendBeforePrices;
    @BindView(R.id.tv_recommend_hot)
    TextView tvRecommendHot;
    @BindView(R.id.tv_special_list_recommend_tag)
    TextView tvSpecialListRecommendTag;
    @BindView(R.id.cc_special_list_recommend_tag)
    CanvasClipFrame ccSpecialListRecommendTag;
    @BindView(R.id.tv_special_list_recommend_prices_economy)
    TextView tvSpecialListRecommendPricesEconomy;
    @BindView(R.id.cc_special_list_recommend_prices_economy)
    CanvasClipFrame ccSpecialListRecommendPricesEconomy;
    @BindView(R.id.cc_special_list_recommend_ontainer)
    CanvasClipFrame ccSpecialListRecommendOntainer;
    @BindView(R.id.tv_recommend_title)
    TextView tv_recommend_title;


    public SpecialListRecommendHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(SpecialListBean.GoodsBean bean) {

    }

    public void setData(final SpecialListBean.GoodsBean data,String title) {

        if (data instanceof SpecialListBean.GoodsBean) {

            GlideUtils.loadGoods(ivRecommendGoodsImg, data.getThumb_img(), 20);
            ivRecommendGoodsName.setText(data.getGoods_name());
            TCUtils.setTextStr(tvSpecialListRecommendTag,data.getGoods_tag());
            // The tag frame is hidden when the tag is null or empty, so no empty badge is shown.
            ccSpecialListRecommendTag.setVisibility(TextUtils.isEmpty(data.getGoods_tag())? View.GONE:View.VISIBLE);
            ivRecommendGoodsName.setText(data.getGoods_name());

            // Appending "" turns the price values into text for setMultipleText; a null price
            // becomes the text "null".
            tvRecommendBeforePrices.setMultipleText(data.getMarket_price() + "");
            tvRecommendCurPrices.setMultipleText(data.getShop_price() + "");


            // The market price is drawn with a strike-through to mark it as the old price.
            TextPaint textPaint = tvRecommendBeforePrices.getPaint();
            textPaint.setAntiAlias(true);
            textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // A null or empty title leaves the title view's current text in place.
            if (!TextUtils.isEmpty(title)){
                tv_recommend_title.setText(title);
            }

            // The saving frame is shown first and hidden again only if the parsing below throws.
            try {
                ccSpecialListRecommendPricesEconomy.setVisibility(View.VISIBLE);

                // parseDouble throws for a null or non-numeric price, which jumps to the catch and
                // hides the saving.
                Double market_price = Double.valueOf(Double.parseDouble(data.getMarket_price()));
                Double shop_price = Double.valueOf(Double.parseDouble(data.getShop_price()));
                BigDecimal marketPrice = new BigDecimal(data.getMarket_price());
                BigDecimal shopPrice = new BigDecimal(data.getShop_price());
                // BigDecimal keeps the subtraction exact: "99.90" minus "79.90" gives 20.00, which
                // goes through PricesUtils.pricesDel0 and is shown after the fixed label.
                tvSpecialListRecommendPricesEconomy.setText("立省" + PricesUtils.pricesDel0(String.valueOf(marketPrice.subtract(shopPrice))));
            } catch (Exception e) {
                ccSpecialListRecommendPricesEconomy.setVisibility(View.GONE);
            }


            ccSpecialListRecommendOntainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeBaseType.router(data.getTopic_type(),String.valueOf(data.getTopic_content()),data);
                }
            });

        }
    }


}
