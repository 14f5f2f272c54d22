/*
 * Holds two view holders for staggered list cells, plus two int constants, on the HomeBaseType
 * class. IndexViewHolder binds an IndexBean, showing image, current price, struck-through market
 * price, title and up to two tags; a tap on the parent view calls router with the bean's topic
 * type and content. IndexViewHolder2 binds a GuessYouLikeBean.DataBean, showing a title prefixed
 * with a tag icon, prices, sales, a coupon label and commission; a tap opens goods detail through
 * RouterUtils. Both click handlers read the bean stored by setData, so setData must run before a
 * click.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.util.List;

/**
 * 瀑布流
 */
public class CascadeFlowType extends HomeBaseType {


    /**
     * 自营瀑布流
     */
    public static final int 自营瀑布流 = 20736;


    /**
     * 淘宝瀑布流
     */
    public static final int 淘宝瀑布流 = 20992;

    public static class IndexViewHolder extends BaseRecyclerViewHolder<IndexBean> {
        @BindView(R.id.iv_index_staggered)
        ImageView mImageView;

        @BindView(R.id.tv_index_staggered_price)
        AppCompatTextView mTvStaggeredPrice;
        @BindView(R.id.tv_index_staggered_old_price)
        AppCompatTextView mTvStaggeredOldPrice;
        @BindView(R.id.tv_index_staggered_title)
        AppCompatTextView mTvStaggeredTitle;

        @BindView(R.id.btn_index_staggered_tag_1)
        TextView mTvStaggeredTag1;
        @BindView(R.id.btn_index_staggered_tag_2)
        TextView mTvStaggeredTag2;
        @BindView(R.id.cc_index_staggered_tag_1)
        View ccStaggeredTag1;
        @BindView(R.id.cc_index_staggered_tag_2)
        View ccStaggeredTag2;

        @BindView(R.id.vg_tag)
        ViewGroup vg_tag;

        /**
         * The last bean given to setData, kept so that click can route with it.
         */
        IndexBean mData;

        public IndexViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setData(IndexBean data) {
            // Null data is ignored, so the holder keeps whatever it showed before.
            if (data == null) {
                return;
            }
            mData = data;
            GlideUtils.loadImage(mImageView, data.getThumb_img());

            //底部描述
            mTvStaggeredPrice.setText("¥" + data.getShop_price());
            mTvStaggeredOldPrice.setText("¥" + data.getMarket_price());
            // setFlags replaces the paint's whole flag set, leaving strike-through as the only
            // flag.
            mTvStaggeredOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvStaggeredTitle.setText(data.getGoods_name());

            List<IndexBean.GoodsTagBean> tags = data.getGoods_tag();
            // With no tags, both tag containers are hidden.
            if (tags == null || tags.isEmpty()) {
                ccStaggeredTag2.setVisibility(View.GONE);
                ccStaggeredTag1.setVisibility(View.GONE);
            } else {

                //标签
                if (mData.getGoods_tag().size() > 0) {
                    ccStaggeredTag1.setVisibility(View.VISIBLE);
                    mTvStaggeredTag1.setText(tags.get(0).getName());
                }
                if (mData.getGoods_tag().size() > 1) {
                    ccStaggeredTag2.setVisibility(View.VISIBLE);
                    mTvStaggeredTag2.setText(tags.get(1).getName());
                } else {
                    ccStaggeredTag2.setVisibility(View.GONE);
                }
            }
        }

        //整个item布局的点击
        @OnClick(R.id.parent)
        public void click(View view) {
            // Concatenating with "" turns the topic content into a String; a null object becomes
            // "null".
            router(mData.getTopic_type(), mData.getTopic_content() + "", mData);
        }
    }


    public static class IndexViewHolder2 extends BaseRecyclerViewHolder<GuessYouLikeBean.DataBean> {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_shop_price)
        TextView tv_shop_price;
        @BindView(R.id.tv_coupon_price)
        TextView tv_coupon_price;
        @BindView(R.id.tv_user_commission)
        TextView tv_user_commission;
        @BindView(R.id.tv_sales)
        TextView tv_sales;

        /**
         * Kept so that onViewClicked can read the item id and source.
         */
        GuessYouLikeBean.DataBean dataBean;

        public IndexViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(GuessYouLikeBean.DataBean data) {
            dataBean = data;
            GlideUtils.loadImage(imageView, data.getPicUrl());

            // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size;
            // with no bounds set the icon would have zero size.
            Drawable marketingBitmaps = GuideGoodsDetailBean.Tag.getTagImage(data.getTag());
            // "[icon] " is 7 characters long. The span covers indices 0 to 6, so the icon replaces
            // "[icon]" and the trailing space stays between the icon and the title.
            String marketingText = "[icon] " + data.getTitle();
            SpannableString content = new SpannableString(marketingText);
            marketingBitmaps.setBounds(0, 0, marketingBitmaps.getIntrinsicWidth(), marketingBitmaps.getIntrinsicHeight());
            ImageSpan imageSpan = new CenterAlignImageSpan(marketingBitmaps, ImageSpan.ALIGN_BASELINE);
            //imageSpan替换
            content.setSpan(imageSpan, 0, 6,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(content);

            tv_price.setText(data.getItemDiscountPrice());
            // Strike-through and anti-aliasing are set together because setFlags replaces every
            // earlier paint flag.
            tv_shop_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //添加中划线
            tv_shop_price.setText("¥ " + data.getItemPrice());
            tv_sales.setText("热销" + data.getItemSales());
            // The coupon label is hidden only when the coupon price is exactly the string "0".
            if ("0".equals(data.getCouponPrice())) {
                tv_coupon_price.setVisibility(View.GONE);
            } else {
                tv_coupon_price.setVisibility(View.VISIBLE);
            }
            // The original price is hidden when it equals the discount price. equals is called on
            // getItemDiscountPrice, so that value must be non-null.
            if (data.getItemDiscountPrice().equals(data.getItemPrice())) {
                tv_shop_price.setVisibility(View.GONE);
            } else {
                tv_shop_price.setVisibility(View.VISIBLE);
            }
            tv_coupon_price.setText(data.getCouponPrice() + "元券");
            tv_user_commission.setText("预估收益" + data.getUser_commission() + "元");
            // The commission line is hidden when User.getlevelAmount() returns 1.
            if (User.getlevelAmount() == 1) {
                tv_user_commission.setVisibility(View.GONE);
            }

        }

        @OnClick(R.id.parent)
        public void onViewClicked(View view) {
            // Uses the bean stored by the last setData call.
            RouterUtils.openOtherGoodsDetail(dataBean.getItemId(), dataBean.getFrom());
        }
    }
}
