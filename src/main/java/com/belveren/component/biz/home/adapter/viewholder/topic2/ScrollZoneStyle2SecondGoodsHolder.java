/*
 * Fills one goods card in a second-style scrolling zone: a margin set by position, image, buyer
 * count, name, shop price, a saving amount, an optional tag and click routing. The constructor
 * only binds the view fields through ButterKnife. The saving block shows when both price strings
 * parse as numbers, and the tag block shows when a tag name exists.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

import java.math.BigDecimal;

public class ScrollZoneStyle2SecondGoodsHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.InterDataBean> {
    @BindView(R.id.iv_second_goods_img)
    ImageView ivSecondGoodsImg;
    @BindView(R.id.tv_second_buyers_count)
    TextView tvSecondBuyersCount;
    @BindView(R.id.tv_second_goods_name)
    TextView tvSecondGoodsName;
    @BindView(R.id.tv_second_cur_prices)
    TextView tvSecondCurPrices;
    @BindView(R.id.tv_second_before_symbol)
    TextView tvSecondBeforeSymbol;
    @BindView(R.id.tv_second_prices_economy)
    TextView tvSecondPricesEconomy;
    @BindView(R.id.cc_second_tag)
    CanvasClipFrame ccSecondTag;
    @BindView(R.id.tv_second_goods_tag)
    TextView tvSecondGoodsTag;
    @BindView(R.id.cc_lisheng)
    CanvasClipFrame ccLisheng;
    @BindView(R.id.ll_seccond_special_good_container)
    LinearLayout llSeccondSpecialGoodContainer;


    public ScrollZoneStyle2SecondGoodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(IndexV2Bean.Topic2Bean.InterDataBean data) {
        // 边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llSeccondSpecialGoodContainer.getLayoutParams();
        // Only the item at position 0, a field of the base holder, gets a 15pt left margin. Every
        // other item is reset to 0, because a recycled holder would otherwise keep the old margin.
        params.leftMargin = position == 0 ? AdaptScreenUtils.pt2Px(15f) : 0;
        llSeccondSpecialGoodContainer.setLayoutParams(params);
        // 图片
        GlideUtils.loadGoods(ivSecondGoodsImg, data.getThumb_img(), AdaptScreenUtils.pt2Px(4));
        // 人数
        tvSecondBuyersCount.setVisibility(data.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);
        // Set even while invisible; below 500 sales the view keeps its space, so card heights
        // match.
        tvSecondBuyersCount.setText(data.getSales_sum_txt());
        // 名称
        tvSecondGoodsName.setText(data.getGoods_name());
        // 价格
        tvSecondCurPrices.setText(data.getShop_price() + "");
        tvSecondBeforeSymbol.getPaint().setAntiAlias(true);
        tvSecondBeforeSymbol.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);
        // 利省
        try {
            // Made visible first, so a holder that hid the block for an earlier item shows it
            // again when this item's prices parse.
            ccLisheng.setVisibility(View.VISIBLE);
            // 市场价格
            Double economy1 = Double.parseDouble(data.getMarket_price());
            // 本店价格
            Double economy2 = Double.parseDouble(data.getShop_price());
            // BigDecimal keeps the subtraction exact: 99.90 minus 59.90 gives 40.00, where double
            // arithmetic gives 0.19999999999999998 for 0.3 minus 0.1. The difference then goes
            // through PricesUtils.pricesDel0 before the 立省 prefix.
            BigDecimal bigmarketPrice = new BigDecimal(data.getMarket_price());
            BigDecimal bigshopPrice = new BigDecimal(data.getShop_price());
            tvSecondPricesEconomy.setText("立省" + PricesUtils.pricesDel0(String.valueOf(bigmarketPrice.subtract(bigshopPrice))));
        } catch (Exception e) {
            // A null or non-numeric price makes parsing throw and lands here, which hides the
            // saving block; the old saving text stays in the hidden view.
            ccLisheng.setVisibility(View.GONE);
        }
        // 标签
        if (TextUtils.isEmpty(data.getTag_name())) {
            // TextUtils.isEmpty treats null and the empty string alike, so both hide the tag.
            ccSecondTag.setVisibility(View.GONE);
        } else {
            ccSecondTag.setVisibility(View.VISIBLE);
            tvSecondGoodsTag.setText(data.getTag_name());
        }
        // 跳转链接
        llSeccondSpecialGoodContainer.setOnClickListener(v ->
        {
                // The lambda captures this item, so each bind replaces the earlier target; topic
                // content goes through String.valueOf before routing.
                HomeBaseType.router(data.getTopic_type(), String.valueOf(data.getTopic_content()), data);
        });
    }
}
