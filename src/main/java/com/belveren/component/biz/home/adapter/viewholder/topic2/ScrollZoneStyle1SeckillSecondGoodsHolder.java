/*
 * Fills one seckill goods card in a home scrolling zone from an InterDataBean. The constructor
 * binds the view fields through ButterKnife and keeps the Context. setData then sets the image,
 * the after-tax block, the profit block, the name, the price and the buyer pile, and installs
 * click routing. The profit block depends on User's level amount, both for whether it shows and
 * for which commission it prints.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

/**
 * 描述：秒杀商品
 */
public class ScrollZoneStyle1SeckillSecondGoodsHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.InterDataBean> {
    @BindView(R.id.iv_second_scroll_1_img)
    AppCompatImageView ivSecondScroll1Img;
    @BindView(R.id.pile_group_buy_join)
    PileLayout pileGroupBuyJoin;
    @BindView(R.id.tv_second_scroll_1_buyers_count)
    AppCompatTextView tvSecondScroll1BuyersCount;
    @BindView(R.id.rl_second_scroll_1_buyers_count)
    CanvasClipLine rlSecondScroll1BuyersCount;
    @BindView(R.id.tv_second_scroll_1_goods_name)
    AppCompatTextView tvSecondScroll1GoodsName;
    @BindView(R.id.tv_second_scroll_1_goods_shop_prices)
    PriceView tvSecondScroll1GoodsShopPrices;
    @BindView(R.id.tv_after_tax_leave)
    PriceView tvAfterTaxLeave;
    @BindView(R.id.cc_scroll_style_1)
    CanvasClipConst ccScrollStyle1;
    /**
     * Shown only when the item's is_cps value is exactly 1; any other value hides it.
     */
    @BindView(R.id.cc_after_tax_leave)
    CanvasClipFrame ccAfterTaxLeave;

    @BindView(R.id.cc_Profit)
    CanvasClipFrame ccProfit;
    @BindView(R.id.tv_Profit)
    TextView tvProfit;
    /**
     * Passed to BannerCreator.setPileLayoutX when the buyer pile is filled.
     */
    private Context context;

    public ScrollZoneStyle1SeckillSecondGoodsHolder(Context context, View itemView) {
        super(itemView);
        // Must run before setData, because it assigns every @BindView field through the matching
        // _ViewBinding class and throws if the layout lacks one of the ids.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Every call sets visibility explicitly, since a recycled holder keeps the previous item's
     * state. With a commission of 3.5 for the current level, the profit text reads 收益3.5元. The
     * pile shows only for a non-empty group user list. The click listener captures this data and
     * replaces the previous item's listener.
     */
    @Override
    public void setData(IndexV2Bean.Topic2Bean.InterDataBean data) {
        // 图片
        GlideUtils.loadGoods(ivSecondScroll1Img, data.getThumb_img(), AdaptScreenUtils.pt2Px(4f));

        // 到税后
        ccAfterTaxLeave.setVisibility(data.getIs_cps() == 1 ? View.VISIBLE : View.GONE);
        // The profit block is hidden when the user level amount is exactly 1 or the item has no
        // income. It is shown otherwise.
        ccProfit.setVisibility((User.getlevelAmount() == 1) ? View.GONE : View.VISIBLE);

        // 收益
        if (data.getIncome() != null) {
            // When income is null the text is not touched, but the profit block is hidden.
            tvProfit.setText(String.format("收益%s元", data.getIncome().getUser_commission(User.getlevelAmount()) + ""));
        } else {
            // Runs after the level check, so a missing income hides the block even for levels that
            // would show it.
            ccProfit.setVisibility(View.GONE);
        }

        // 设置商品名称
        tvSecondScroll1GoodsName.setText(data.getGoods_name());
        // 价格信息
        tvSecondScroll1GoodsShopPrices.setMultipleText(data.getShop_price());

        // 结合信息
        pileGroupBuyJoin.setVisibility(null != data && null != data.getGroup_user() && data.getGroup_user().size() != 0 ? View.VISIBLE : View.GONE);

        // Called whatever the list holds, including null or empty, after the visibility has been
        // decided.
        BannerCreator.setPileLayoutX(context, pileGroupBuyJoin, data.getGroup_user());

        // 跳转链接
        ccScrollStyle1.setOnClickListener(v -> HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data));
    }
}
