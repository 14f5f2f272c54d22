/*
 * Fills one recycler row with a goods item from a special-list zone. The row shows the image, the
 * name, the current price and a struck-through original price with its symbol, plus a savings
 * badge worked out from the two price strings. ButterKnife sets the view fields in the
 * constructor, and setData relies on them. Because the holder is reused for other items, each
 * setData call rewrites every view it touches and replaces the click listener. A click passes the
 * item's topic type and content to HomeBaseType.router.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.math.BigDecimal;

public class SpecialListSecondGoodsHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean.GoodsBeanX> {


    @BindView(R.id.iv_second_goods_img)
    ImageView ivSecondGoodsImg;
    @BindView(R.id.tv_second_goods_name)
    TextView tvSecondGoodsName;
    @BindView(R.id.tv_second_cur_prices)
    TextView tvSecondCurPrices;
    @BindView(R.id.tv_second_before_prices)
    TextView tvSecondBeforePrices;
    @BindView(R.id.tv_second_prices_economy)
    TextView tvPricesEconomy;
    @BindView(R.id.tv_second_goods_tag)
    TextView tvSecondGoodsTag;
    @BindView(R.id.cc_lisheng)
    CanvasClipFrame ccLisheng;
    @BindView(R.id.cc_second_tag)
    CanvasClipFrame ccTag;
    @BindView(R.id.ll_seccond_special_good_container)
    LinearLayout llSeccondSpecialGoodContainer;
    @BindView(R.id.tv_second_before_symbol)
    TextView tvSecondBeforeSymbol;


    /**
     * Binding has to happen here, before any setData call, because every annotated field stays
     * null until ButterKnife.bind fills it.
     */
    public SpecialListSecondGoodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final SpecialListBean.ZoneBean.GoodsBeanX data) {
        // The image URL and the number 20 go straight to GlideUtils.loadGoods.
        GlideUtils.loadGoods(ivSecondGoodsImg, data.getThumb_img(), 20);
        // Concatenating with an empty string turns the price value into the displayed text.
        tvSecondBeforePrices.setText(data.getMarket_price() + "");
        tvSecondGoodsName.setText(data.getGoods_name());
        tvSecondCurPrices.setText(data.getShop_price() + "");

        tvSecondBeforePrices.getPaint().setAntiAlias(true);//抗锯齿
        tvSecondBeforePrices.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG); //中划线

        tvSecondBeforeSymbol.getPaint().setAntiAlias(true);//抗锯齿
        tvSecondBeforeSymbol.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG); //中划线

        // The savings badge is shown, and hidden again if either price is null or not a decimal
        // string (parseDouble and the BigDecimal constructor throw) or if the subtraction or
        // formatting throws. Any difference is displayed, including zero or a negative one.
        try {
            // These parsed doubles are never read. The parse only makes a null or non-numeric
            // price throw, which jumps to the catch block before the badge is made visible.
            Double marketPrice = Double.valueOf(Double.parseDouble(data.getMarket_price()));
            Double shopPrice = Double.valueOf(Double.parseDouble(data.getShop_price()));
            BigDecimal marketPriceValue = new BigDecimal(data.getMarket_price());
            BigDecimal shopPriceValue = new BigDecimal(data.getShop_price());

            ccLisheng.setVisibility(View.VISIBLE);
            // Example: market "99.00" and shop "79.50" give the BigDecimal difference 19.50. Its
            // string "19.50" goes through PricesUtils.pricesDel0, and the result is shown after
            // the "立省" prefix. BigDecimal keeps the exact decimal digits, which a double
            // subtraction could not promise.
            tvPricesEconomy.setText("立省"+  PricesUtils.pricesDel0(String.valueOf(marketPriceValue.subtract(shopPriceValue))));

        } catch (Exception e) {
            ccLisheng.setVisibility(View.GONE);

        }

        // A new listener is set on every bind, and it captures this call's data. A reused row
        // therefore always routes with the item it currently shows.
        llSeccondSpecialGoodContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic content is passed through String.valueOf before it is handed to the
                // router together with the whole item.
                HomeBaseType.router(data.getTopic_type(),String.valueOf(data.getTopic_content()),data);
            }
        });

    }

}
