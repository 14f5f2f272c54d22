/*
 * Fills one goods card in a horizontally scrolling row from an InterDataBean. Views are bound in
 * the constructor, and setData relies on that binding having succeeded. setData gives a left
 * margin only to the card at the inherited position 0. It then loads the thumbnail, price, name
 * and sales text, shows or hides the cps and income badges and the group-buy avatar stack, and
 * sets a click route from the item's topic type and content.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle2SecondGoodsOtherHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.InterDataBean> {
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.cc_goods_img)
    CanvasClipFrame ccGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_prices)
    PriceView tvPrices;
    @BindView(R.id.tv_after_tax_leave)
    PriceView tvAfterTaxLeave;
    @BindView(R.id.cc_after_tax_leave)
    CanvasClipFrame ccAfterTaxLeave;
    @BindView(R.id.tv_Profit)
    TextView tvProfit;
    @BindView(R.id.cc_Profit)
    CanvasClipFrame ccProfit;
    @BindView(R.id.ll_seccond_special_good_container)
    ConstraintLayout llSeccondSpecialGoodContainer;
    @BindView(R.id.pile_group_buy_join)
    PileLayout pileGroupBuyJoin;
    @BindView(R.id.tv_second_scroll_1_buyers_count)
    AppCompatTextView tvSecondScroll1BuyersCount;

    public ScrollZoneStyle2SecondGoodsOtherHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Override
    public void setData(IndexV2Bean.Topic2Bean.InterDataBean data) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llSeccondSpecialGoodContainer.getLayoutParams();
        // Only the first card gets the 15 pt leading margin. Every other card is set back to 0
        // explicitly, because a recycled holder keeps the params it had for its previous position.
        layoutParams.leftMargin = position == 0 ? (int) AdaptScreenUtils.pt2Px(15)  : 0;
        llSeccondSpecialGoodContainer.setLayoutParams(layoutParams);
        GlideUtils.loadGoods(ivGoodsImg, data.getThumb_img(), (int) AdaptScreenUtils.pt2Px(4));
        tvPrices.setMultipleText(data.getShop_price());
        tvGoodsName.setText(data.getGoods_name());

        ccAfterTaxLeave.setVisibility(data.getIs_cps() == 1 ? View.VISIBLE : View.GONE);
        if (data.getIncome() != null) {
            // The commission is picked by the user's level amount and concatenated to a string
            // before being formatted into the label. When income is null the previous text is left
            // in place.
            tvProfit.setText(String.format("收益%s元", "" + (data.getIncome().getUser_commission(User.getlevelAmount()))));
        }
        // The profit badge needs both an income object and a level amount other than 1. For
        // example, a level amount of 1 hides the badge even though its text was set just above.
        ccProfit.setVisibility(data.getIncome() != null && User.getlevelAmount() != 1 ? View.VISIBLE : View.GONE);

        //销量：0.5w
        TCUtils.setTextStr(tvSecondScroll1BuyersCount,data.getSales_sum_txt());

        /**
         * 平铺拼团，
         */
        pileGroupBuyJoin.setVisibility(data == null || data.getGroup_user() == null || data.getGroup_user().size() == 0 ? View.GONE : View.VISIBLE);
        // The group user list is passed here even when it is null or empty; visibility has already
        // been decided on the line above.
        BannerCreator.setPileLayoutX(pileGroupBuyJoin.getContext(),pileGroupBuyJoin, data.getGroup_user());
        llSeccondSpecialGoodContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the whole bean along with the topic type, and the topic content
                // is turned into text with String.valueOf.
                HomeBaseType.router(data.getTopic_type(), String.valueOf(data.getTopic_content()), data);
            }
        });
    }
}
