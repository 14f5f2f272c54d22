/*
 * Binds one search-result row from either a GoodsListBean or a GuideGoodsDetailBean, checked with
 * instanceof; a bean of any other type leaves the views as they were. The goods path shows the
 * name, shop price, an optional struck-through market price and seckill labels. The guide path
 * adds a tag image to the title, coupon and commission labels, sales, and a shop name with an
 * icon. Both paths reuse one StringBuilder for their labels and set a click listener that routes
 * through HomeBaseType.router.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class SearchResultCommonViewHolder<T> extends BaseRecyclerViewHolder<T> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_sec_kill)
    TextView tvSecKill;
    @BindView(R.id.tv_sec_kill_price)
    TextView tvSecKillPrice;
    @BindView(R.id.tv_user_commission)
    TextView tvUserCommission;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.item)
    RelativeLayout item;
    @BindView(R.id.iv_shop_icon)
    ImageView iv_shop_icon;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    /**
     * When true, every guide bean's title icon uses the "推荐" tag instead of the bean's own tag.
     */
    private boolean isPutSingle = false;
    /**
     * Shared by all label texts; each use begins with setLength(0), so no earlier label carries
     * into the next one.
     */
    private StringBuilder mBuilder = new StringBuilder();

    public SearchResultCommonViewHolder(View itemView, boolean isPutSingle) {
        super(itemView);
        this.isPutSingle = isPutSingle;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(T bean) {
        if (bean instanceof GoodsListBean) {
            final GoodsListBean goods = (GoodsListBean) bean;
            GlideUtils.loadImage(imageView, goods.getOriginal_img());
            tvTitle.setText(goods.getGoods_name());
            tvPrice.setText(goods.getShop_price());

            String market_price = goods.getMarket_price();
            // The market price is shown only when it is non-empty and differs from the shop price.
            // Market "99" with shop "79" shows "¥ 99" struck through, while "79" with "79" hides
            // it.
            if (!TextUtils.isEmpty(market_price) && !market_price.equals(goods.getShop_price())) {
                tvShopPrice.setVisibility(View.VISIBLE);
                // ANTI_ALIAS_FLAG is included because setFlags replaces every paint flag rather
                // than adding one.
                tvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mBuilder.setLength(0);
                tvShopPrice.setText(mBuilder.append("¥ ").append(market_price));
            } else {
                tvShopPrice.setVisibility(View.GONE);
            }
            // Goods beans never show coupon or commission labels, so both are hidden here, which
            // also clears any left from an earlier guide bind.
            tvCouponPrice.setVisibility(View.GONE);
            tvUserCommission.setVisibility(View.GONE);
            if (goods.is_seckill == 1) {
                tvSecKill.setVisibility(View.VISIBLE);
                tvSecKillPrice.setVisibility(View.VISIBLE);
                // A special price of "0" hides the savings label but keeps the seckill tag;
                // otherwise a price such as "5" shows "立省5元".
                if (!"0".equals(goods.special_price)) {
                    mBuilder.setLength(0);
                    tvSecKillPrice.setText(mBuilder.append("立省").append(goods.special_price).append("元"));
                } else {
                    tvSecKillPrice.setVisibility(View.GONE);
                }
            } else {
                tvSecKill.setVisibility(View.GONE);
                tvSecKillPrice.setVisibility(View.GONE);
            }
            item.setOnClickListener((v) -> {
                HomeBaseType.router(goods.topic_type, goods.topic_content, goods);
            });
        } else if (bean instanceof GuideGoodsDetailBean) {
            final GuideGoodsDetailBean goods = (GuideGoodsDetailBean) bean;
            GlideUtils.loadImage(imageView, goods.getPicUrl());
            tvTitle.setText("");
            String tag = goods.getTag();
            if (isPutSingle) {
                tag = "推荐";
            }
            Drawable drawable = GuideGoodsDetailBean.Tag.getTagImage(tag);
            String xx = "[icon] " + goods.getTitle();
            SpannableString spannableString = new SpannableString(xx);
            // The span covers "[icon]", indices 0 to 6, so the tag image replaces that placeholder
            // and the space after it stays before the title.
            drawable.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, drawable), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, drawable));
            spannableString.setSpan(new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);

            // Topic type 41 hides the coupon and commission labels; the same test below also hides
            // the struck-through price.
            if (goods.getTopic_type() == 41) {
                tvCouponPrice.setVisibility(View.GONE);
                tvUserCommission.setVisibility(View.GONE);
            } else {
                mBuilder.setLength(0);
                String couponPrice = goods.getCouponPrice();
                if (!TextUtils.isEmpty(couponPrice) && !"0".equals(couponPrice)) {
                    tvCouponPrice.setVisibility(View.VISIBLE);
                    tvCouponPrice.setText(mBuilder.append(couponPrice).append("元券"));
                } else {
                    tvCouponPrice.setVisibility(View.GONE);
                }
                //计算悬赏
                if (User.getlevelAmount() == 1) {
                    tvUserCommission.setVisibility(View.GONE);
                } else {
                    // Any level amount other than 1 shows the estimate, for example "预估收益"
                    // followed by the commission and "元".
                    tvUserCommission.setVisibility(View.VISIBLE);
                    mBuilder.setLength(0);
                    tvUserCommission.setText(mBuilder.append("预估收益").append(goods.getUser_commission()).append("元"));
                }
            }
            tvPrice.setText(goods.getItemDiscountPrice());
            //划线价格
            if (goods.getTopic_type() == 41) {
                tvShopPrice.setVisibility(View.GONE);
            } else {
                String originalPrice = goods.getItemPrice();
                // The same rule as the goods path applies here, comparing the item price with the
                // discount price.
                if (!TextUtils.isEmpty(originalPrice) && !originalPrice.equals(goods.getItemDiscountPrice())) {
                    tvShopPrice.setVisibility(View.VISIBLE);
                    tvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    mBuilder.setLength(0);
                    tvShopPrice.setText(mBuilder.append("¥ ").append(originalPrice));
                } else {
                    tvShopPrice.setVisibility(View.GONE);
                }
            }
            mBuilder.setLength(0);
            tvSales.setVisibility(View.VISIBLE);
            tvSales.setText(mBuilder.append("销量：").append(goods.getItemSales()));

            // An empty shop name hides both the name and the icon. Otherwise user type 0 and user
            // type 1 each set their own icon drawable, and any other type hides the icon.
            if(!TextUtils.isEmpty(goods.getShopName())){
                tv_shop_name.setVisibility(View.VISIBLE);
                tv_shop_name.setText(goods.getShopName());
                if(goods.getUser_type() == 0){
                    iv_shop_icon.setImageResource(R.drawable.iv_shop_icon_tb);
                    iv_shop_icon.setVisibility(View.VISIBLE);
                }else if(goods.getUser_type() == 1){
                    iv_shop_icon.setImageResource(R.drawable.iv_shop_icon_tm);
                    iv_shop_icon.setVisibility(View.VISIBLE);
                }else{
                    iv_shop_icon.setVisibility(View.GONE);
                }
            }else{
                tv_shop_name.setVisibility(View.GONE);
                iv_shop_icon.setVisibility(View.GONE);
            }

            // The listener is set again on each bind, so a click routes with this row's bean.
            item.setOnClickListener((v) -> {
                HomeBaseType.router(goods.getTopic_type(), goods.getTopic_content(), goods);
            });
        }
    }
}
