/*
 * Binds one search-result goods row, reading different fields of the same bean depending on its
 * list type. Type 0 uses the original image, shop and market prices, a discount label and sales,
 * and hides the coupon row. Any other type uses the picture URL, title, item and discount prices,
 * a coupon label and a commission label. Both paths put a tag image before the title, shrink the
 * currency sign in the price, strike through the line price, and route clicks through
 * HomeBaseType.router with the bean's topic type and content.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

/**
 * setData can run again on this holder for a different item, so each path sets the visibility of
 * every view it shows or hides.
 */
public class SearchGoodsListHolder extends BaseRecyclerViewHolder<SearchRecommendGoodsBean.ListBean.DataBean> {

    @BindView(R.id.imageView)
    ImageView mIvGoods;
    @BindView(R.id.tv_goods_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_line_price)
    TextView mTvLinePrice;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.tv_dis)
    TextView mTvDis;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_user_commission)
    TextView tv_user_commission;
    @BindView(R.id.item)
    View mItem;

    SearchGoodsListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final SearchRecommendGoodsBean.ListBean.DataBean mBaseBean) {
        // A null item returns before anything changes, so the views and click listener keep what
        // the previous bind set.
        if (mBaseBean == null) {
            return;
        }
        if (mBaseBean.getListType() == 0) {
            GlideUtils.loadImage(mIvGoods, mBaseBean.getOriginal_img());

            mTvName.setText("");
            String tag = mBaseBean.getTag();
            Drawable drawable = GuideGoodsDetailBean.Tag.getTagImage(tag);
            // The placeholder "[icon]" is six characters, matching span range 0 to 6, so the image
            // replaces it and the space after it stays; for example "[icon] Tea" shows the tag
            // image, a space, then "Tea".
            String xx = "[icon] " + mBaseBean.getGoods_name();
            SpannableString spannableString = new SpannableString(xx);
            // A drawable's bounds start at zero size, so without setBounds the image span would
            // draw nothing; the size comes from the tag-specific helpers.
            drawable.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, drawable), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, drawable));
            spannableString.setSpan(new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(spannableString);

            SpannableStringBuilder builder = new SpannableStringBuilder("¥ " + PricesUtils.pricesDel0(mBaseBean.getShop_price()));
            // Only indices 0 to 2, the "¥" and its space, get the 11pt size converted to pixels;
            // in "¥ 59" the "59" keeps the TextView's own size.
            builder.setSpan(new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(11)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPrice.setText(builder);

            mTvLinePrice.setText("¥" + PricesUtils.pricesDel0(mBaseBean.getMarket_price()));
            mTvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvSales.setText("销量：" + PricesUtils.pricesDel0(String.valueOf(mBaseBean.getGoodsSales())));
            mTvSales.setVisibility(View.VISIBLE);

            // A discount of 10 hides both the discount label and the line price. A discount of 0
            // shows a fixed "0.1折". Any other value, for example 8, shows the formatted number
            // followed by "折".
            if (mBaseBean.getDiscount() == 10) {
                mTvDis.setVisibility(View.INVISIBLE);
                mTvLinePrice.setVisibility(View.INVISIBLE);
            } else {
                mTvLinePrice.setVisibility(View.VISIBLE);
                if (mBaseBean.getDiscount() == 0) {
                    mTvDis.setVisibility(View.VISIBLE);
                    mTvDis.setText("0.1" + "折");
                } else {
                    mTvDis.setVisibility(View.VISIBLE);
                    mTvDis.setText(PricesUtils.pricesDel0(String.valueOf(mBaseBean.getDiscount())) + "折");
                }
            }

            ll_coupon.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvGoods, mBaseBean.getPicUrl());

            mTvName.setText("");
            Drawable drawable = GuideGoodsDetailBean.Tag.getTagImage(mBaseBean.getTag());
            String xx = "[icon] " + mBaseBean.getTitle();
            SpannableString spannableString = new SpannableString(xx);
            // Unlike the type 0 path, the tag image here takes the drawable's intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(spannableString);

            SpannableStringBuilder builder = new SpannableStringBuilder("¥ " + PricesUtils.pricesDel0(mBaseBean.getItemDiscountPrice()));
            builder.setSpan(new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(11)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPrice.setText(builder);

            // This path has no discount test, so it makes the line price visible again in case an
            // earlier type 0 bind left it INVISIBLE.
            mTvLinePrice.setVisibility(View.VISIBLE);
            mTvLinePrice.setText("¥" + PricesUtils.pricesDel0(mBaseBean.getItemPrice()));
            mTvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvSales.setText("销量：" + PricesUtils.pricesDel0(String.valueOf(mBaseBean.getItemSales())));
            mTvSales.setVisibility(View.VISIBLE);
            mTvDis.setVisibility(View.GONE);

            ll_coupon.setVisibility(View.VISIBLE);

            // One builder serves both labels and is cleared with setLength(0) before each, so the
            // commission text does not start with the coupon text.
            StringBuilder mBuilder = new StringBuilder();
            mBuilder.setLength(0);
            String couponPrice = mBaseBean.getCouponPrice();
            // A coupon price that is null, empty or exactly "0" hides the coupon label; "5" shows
            // "5元券".
            if (!TextUtils.isEmpty(couponPrice) && !"0".equals(couponPrice)) {
                tv_coupon_price.setVisibility(View.VISIBLE);
                tv_coupon_price.setText((mBuilder.append(couponPrice).append("元券")));
            } else {
                tv_coupon_price.setVisibility(View.GONE);
            }
            // A level amount of 1 makes the commission INVISIBLE, which keeps its space in the row
            // instead of collapsing it.
            if (User.getlevelAmount() == 1) {
                tv_user_commission.setVisibility(View.INVISIBLE);
            } else {
                tv_user_commission.setVisibility(View.VISIBLE);
                mBuilder.setLength(0);
                tv_user_commission.setText(mBuilder.append("预估收益").append(mBaseBean.getUser_commission()).append("元"));
            }
        }
        // The listener is replaced on every bind, so the lambda routes with the current item's
        // bean.
        mItem.setOnClickListener((v) -> {
            HomeBaseType.router(mBaseBean.getTopic_type(), mBaseBean.getTopic_content(), mBaseBean);
        });
    }
}
