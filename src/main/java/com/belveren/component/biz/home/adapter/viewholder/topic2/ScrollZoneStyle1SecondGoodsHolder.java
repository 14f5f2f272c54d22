/*
 * Fills one regular goods card in a home scrolling zone from an InterDataBean: image, buyer count,
 * name, market and shop prices, buyer pile and click routing. The constructor binds the view
 * fields through ButterKnife and keeps the Context that setData passes on to
 * BannerCreator.setPileLayoutX.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipConst;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle1SecondGoodsHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.InterDataBean> {
    @BindView(R.id.iv_second_scroll_1_img)
    AppCompatImageView ivSecondScroll1Img;
    @BindView(R.id.pile_group_buy_join)
    PileLayout pileGroupBuyJoin;
    @BindView(R.id.tv_second_scroll_1_buyers_count)
    AppCompatTextView tvSecondScroll1BuyersCount;
    /**
     * Bound as a plain View, since setData only toggles its visibility.
     */
    @BindView(R.id.rl_second_scroll_1_buyers_count)
    View rlSecondScroll1BuyersCount;
    @BindView(R.id.tv_second_scroll_1_goods_name)
    AppCompatTextView tvSecondScroll1GoodsName;
    @BindView(R.id.tv_second_scroll_1_goods_shop_prices)
    PriceView tvSecondScroll1GoodsShopPrices;
    @BindView(R.id.tv_second_scroll_1_goods_market_prices)
    PriceView tvSecondScroll1GoodsMarketPrices;
    @BindView(R.id.iv_second_scroll_zone_style_1_img_cart)
    AppCompatImageView ivSecondScrollZoneStyle1ImgCart;
    @BindView(R.id.cc_scroll_style_1)
    CanvasClipConst ccScrollStyle1;
    private Context context;

    public ScrollZoneStyle1SecondGoodsHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Every call rewrites visibility, text and listener, since a recycled holder keeps the
     * previous item's state. The buyer block uses INVISIBLE rather than GONE below 500 sales, so
     * the card keeps its layout: 499 hides it, 500 shows it, and its text is set either way. Both
     * prices are turned into strings by concatenation before setMultipleText, and the pile shows
     * only for a non-empty group user list.
     */
    @Override
    public void setData(IndexV2Bean.Topic2Bean.InterDataBean data) {
        // 图片
        GlideUtils.loadGoods(ivSecondScroll1Img, data.getThumb_img(), AdaptScreenUtils.pt2Px(4f));
        // 购买人数
        rlSecondScroll1BuyersCount.setVisibility(data.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);
        // 设置购买人数文本
        TCUtils.setTextStr(tvSecondScroll1BuyersCount, data.getSales_sum_txt());
        // 设置商品名称
        tvSecondScroll1GoodsName.setText(data.getGoods_name());

        // 设置市场价格
        tvSecondScroll1GoodsMarketPrices.setMultipleText("" + data.getMarket_price());
        // 设置本店价格
        tvSecondScroll1GoodsShopPrices.setMultipleText("" + data.getShop_price());

        // 结合信息
        pileGroupBuyJoin.setVisibility(null == data || null == data.getGroup_user() || data.getGroup_user().size() == 0 ? View.GONE : View.VISIBLE);
        // Called for every item, with null and empty lists as well.
        BannerCreator.setPileLayoutX(context, pileGroupBuyJoin, data.getGroup_user());

        // 跳转链接
        ccScrollStyle1.setOnClickListener(v -> HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data));
    }
}
