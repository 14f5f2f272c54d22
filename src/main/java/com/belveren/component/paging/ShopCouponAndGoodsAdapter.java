/*
 * Binds a mixed grid of shop coupons and goods. Each ShopCouponAndGoodsBean carries an item type,
 * which the constructor maps to a layout (1 long coupon, 2 short coupon, 3 goods), and a span size
 * that sets its width in the grid. convert switches on that type. Both coupon binders size and
 * place the cell, fill their own views, then hand off to setCoupon for the shared threshold text,
 * share badges and click routing. Goods cells are filled by setGoods. The date format, the two
 * margin sizes and the coupon count are held once per adapter instance.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipRela;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseMultiItemQuickPageAdapter;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.ShopCouponAndGoodsBean;
import com.belveren.module_base.bean.ShopCouponBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 宝贝-优惠券
 */
public class ShopCouponAndGoodsAdapter extends BaseMultiItemQuickPageAdapter<ShopCouponAndGoodsBean, BaseViewHolder> {

    /**
     * Used only in setCouponBig, where it formats the start and end of validity as year.month.day.
     */
    private SimpleDateFormat mSimpleDateFormat;

    /**
     * Pixel values for 10pt and 5pt, computed once in the constructor through AdaptScreenUtils and
     * reused as margins.
     */
    private final int pt10;
    private final int pt5;

    /**
     * Exposed only through the getter and setter; nothing in this adapter reads it while binding.
     */
    private int mCouponListSize;

    public int getCouponListSize() {
        return mCouponListSize;
    }

    public void setCouponListSize(int couponListSize) {
        mCouponListSize = couponListSize;
    }

    public ShopCouponAndGoodsAdapter(List<ShopCouponAndGoodsBean> data) {
        super(data);
        addItemType(1, R.layout.item_shop_coupon_long);
        addItemType(2, R.layout.item_shop_coupon_short);
        addItemType(3, R.layout.item_shop_goods);
        // Column width comes from each bean's own span size, so coupon and goods cells can take
        // different widths in the same grid.
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Positions at or beyond the data size have no bean to ask, so they get a fixed
                // span of 3 instead of an out-of-range get.
                if (position >= getData().size()) {
                    return 3;
                }
                return getData().get(position).getSpanSize();
            }
        });
        mSimpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        pt10 = AdaptScreenUtils.pt2Px(10);
        pt5 = AdaptScreenUtils.pt2Px(5);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponAndGoodsBean item) {
        // Types other than 1, 2 and 3 match no case, so the recycled view is left unchanged.
        switch (item.getItemType()) {
            case 1:
                setCouponBig(helper, item.getShopCouponBean());
                break;
            case 2:
                setCouponSmall(helper, item.getShopCouponBean());
                break;
            case 3:
                setGoods(helper, item);
                break;

        }
    }

    private void setCouponBig(BaseViewHolder helper, ShopCouponBean bean) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only adapter position 0 gets the 10pt top gap. The else branch resets the margin to 0
        // because a recycled view keeps the margin from its last bind.
        if (helper.getAdapterPosition() == 0) {
            params.topMargin = pt10;
        } else {
            params.topMargin = 0;
        }
        helper.itemView.setLayoutParams(params);

        // Start and end times are multiplied by 1000L, which reads them as seconds and turns them
        // into the milliseconds Date expects. The long literal keeps the product in long
        // arithmetic.
        helper.setText(R.id.tv_use_time, "有效期 " + mSimpleDateFormat.format(new Date(bean.getStart_time() * 1000L)) + "-" + mSimpleDateFormat.format(new Date(bean.getEnd_time() * 1000L)));

        // The length of pricesDel0's result decides the text size. A string of 4 or more
        // characters, such as "1000" or "99.5", gets 32pt text with a 3pt symbol margin. "50" or a
        // null result gets 50pt text with a 12pt margin.
        String prices = PricesUtils.pricesDel0(bean.getDenomination());
        TextView tvCoupon = helper.getView(R.id.tv_coupon);
        View tvPriceSymbol = helper.getView(R.id.tv_price_symbol);
        ConstraintLayout.LayoutParams paramsPriceSymbol = (ConstraintLayout.LayoutParams) tvPriceSymbol.getLayoutParams();
        if (prices != null && prices.length() >= 4) {
            tvCoupon.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(32));
            paramsPriceSymbol.bottomMargin = AdaptScreenUtils.pt2Px(3);
        } else {
            tvCoupon.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(50));
            paramsPriceSymbol.bottomMargin = AdaptScreenUtils.pt2Px(12);
        }
        // The params are set back on the view so the changed bottom margin takes effect.
        tvPriceSymbol.setLayoutParams(paramsPriceSymbol);
        tvCoupon.setText(prices);

        setCoupon(helper, bean);
    }

    /**
     * Common tail of both coupon binders: it sets the threshold text, toggles the share badges and
     * installs the click handler.
     */
    private void setCoupon(BaseViewHolder helper, ShopCouponBean bean) {
        helper.setText(R.id.tv_use_condition, bean.getThreshold());

        //是否是分享优惠券
        helper.setGone(R.id.tv_share_coupon1, bean.getCoupon_type() == 3);
        // Together with the line above, coupon type 3 shows both share views and hides the
        // other-coupon view; every other type shows the reverse.
        helper.setGone(R.id.tv_share_coupon2, bean.getCoupon_type() == 3);
        helper.setGone(R.id.tv_other_coupon, bean.getCoupon_type() != 3);

        // The listener is replaced on each bind, so the lambda captures the bean now at this
        // position. The router receives the topic type, the topic content and the bean itself.
        helper.getView(R.id.cl_content).setOnClickListener(v -> HomeBaseType.router(bean.getTopic_type(), bean.getTopic_content(), bean));
    }

    private void setCouponSmall(BaseViewHolder helper, ShopCouponBean bean) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // A left cell gets 10pt on its outer side and 5pt inward, and a right cell gets the
        // mirror. Two adjacent cells therefore leave 5 + 5 = 10pt between them, matching the outer
        // edges.
        if (bean.isLeftItem()) {
            params.setMargins(pt10, 0, pt5, 0);
        } else {
            params.setMargins(pt5, 0, pt10, 0);
        }
        helper.itemView.setLayoutParams(params);

        helper.setText(R.id.tv_coupon, PricesUtils.pricesDel0(bean.getDenomination()));

        setCoupon(helper, bean);
    }

    /**
     * Fills a goods cell from the nested GuideGoodsDetailBean. Each conditional label is set
     * visible or gone on every branch, so a recycled cell does not keep a previous item's values.
     */
    private void setGoods(BaseViewHolder helper, ShopCouponAndGoodsBean bean) {
        GuideGoodsDetailBean goodsBean = bean.getGoodsBean();
        GlideUtils.loadImage((ImageView) helper.getView(R.id.imageView), goodsBean.getPicUrl());

        helper.setText(R.id.tv_title, "");

        String tag = goodsBean.getTag();
        Drawable d = GuideGoodsDetailBean.Tag.getTagImage(tag);
        // The six characters "[icon]" are a placeholder. The span over 0 to 6 draws the tag
        // drawable in their place and leaves the following space as a gap before the title.
        String rawText = "[icon] " + goodsBean.getTitle();
        SpannableString span = new SpannableString(rawText);
        // Bounds must be set before the drawable is wrapped, since an ImageSpan draws the drawable
        // at its bounds. Width and height come from the tag helpers.
        d.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, d), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, d));
        // 用标签图片替换开头的 "[icon]"
        CenterAlignImageSpan span1 = new CenterAlignImageSpan(d, ImageSpan.ALIGN_BASELINE);
        span.setSpan(span1, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_title, span);

        StringBuilder mBuilder = new StringBuilder();
        // Topic type 41 hides the coupon and commission labels here and, further down, the
        // struck-through shop price.
        if (goodsBean.getTopic_type() == 41) {
            helper.setGone(R.id.tv_coupon_price, false);
            helper.setGone(R.id.tv_user_commission, false);
        } else {
            mBuilder.setLength(0);
            String couponPrice = goodsBean.getCouponPrice();
            // An empty string or a literal "0" means no coupon; otherwise, for example, "5" shows
            // as "5元券".
            if (TextUtils.isEmpty(couponPrice) || "0".equals(couponPrice)) {
                helper.setGone(R.id.tv_coupon_price, false);
            } else {
                helper.setVisible(R.id.tv_coupon_price, true);
                helper.setText(R.id.tv_coupon_price, mBuilder.append(couponPrice).append("元券"));
            }

            // A level amount of 1 hides the estimated earnings. Any other level shows "预估收益", then
            // the commission, then "元".
            if (User.getlevelAmount() == 1) {
                helper.setGone(R.id.tv_user_commission, false);
            } else {
                helper.setVisible(R.id.tv_user_commission, true);
                mBuilder.setLength(0);
                helper.setText(R.id.tv_user_commission, mBuilder.append("预估收益").append(goodsBean.getUser_commission()).append("元"));
            }
        }

        helper.setText(R.id.tv_price, goodsBean.getItemDiscountPrice());

        if (goodsBean.getTopic_type() == 41) {
            helper.setGone(R.id.tv_shop_price, false);
        } else {
            String itemPrice = goodsBean.getItemPrice();
            // The original price shows only when it is present and differs from the discount
            // price. For example, "99" against "79" shows "¥ 99" struck through, while equal
            // prices hide it.
            if (TextUtils.isEmpty(itemPrice) || itemPrice.equals(goodsBean.getItemDiscountPrice())) {
                helper.setGone(R.id.tv_shop_price, false);
            } else {
                helper.setVisible(R.id.tv_shop_price, true);
                TextView tvShopPrice = helper.getView(R.id.tv_shop_price);
                //设置中间横线
                tvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mBuilder.setLength(0);
                tvShopPrice.setText(mBuilder.append("¥ ").append(itemPrice));
            }
        }

        mBuilder.setLength(0);
        helper.setVisible(R.id.tv_sales, true);
        helper.setText(R.id.tv_sales, mBuilder.append("销量：").append(goodsBean.getItemSales()));

        if (!TextUtils.isEmpty(goodsBean.getShopName())) {
            helper.setGone(R.id.tv_shop_name, true);
            helper.setGone(R.id.iv_shop_icon, true);
            helper.setText(R.id.tv_shop_name, goodsBean.getShopName());
            // user_type 0 and 1 pick one of two shop icons; any other value keeps the name but
            // hides the icon.
            if (goodsBean.getUser_type() == 0) {
                helper.setImageResource(R.id.iv_shop_icon, R.drawable.iv_shop_icon_tb);
            } else if (goodsBean.getUser_type() == 1) {
                helper.setImageResource(R.id.iv_shop_icon, R.drawable.iv_shop_icon_tm);
            } else {
                helper.setGone(R.id.iv_shop_icon, false);
            }
        } else {
            helper.setGone(R.id.tv_shop_name, false);
            helper.setGone(R.id.iv_shop_icon, false);
        }

        CanvasClipRela view = helper.getView(R.id.item);
        // This adapter hides the divider line on every goods cell, whereas ShopGoodsAdapter shows
        // it between rows.
        helper.getView(R.id.item_line).setVisibility(View.GONE);

        // Unlike ShopGoodsAdapter's holder, which opens goods detail by item id, this cell routes
        // through HomeBaseType with the goods bean's topic type and content.
        view.setOnClickListener(v -> {
            HomeBaseType.router(goodsBean.getTopic_type(), goodsBean.getTopic_content(), goodsBean);
        });
    }
}
