/*
 * Fills one recycler row with a CPS goods item. It loads the image, sets the discounted and
 * struck-through original prices, and shows coupon, commission and sales labels. The title is
 * built as a SpannableString whose leading placeholder text is replaced by a tag image chosen from
 * the item's tag. Some labels are hidden when their values fail StringUtils.isEqualOrLess0 or when
 * the tag is "纯". The wrapper around the coupon and commission labels is hidden only when both are
 * hidden. Clicking the container routes through HomeBaseType.router with the item's topic type and
 * content.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.SpecialPageCpsBean;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class SpecialPageCpsGoodsHolder extends BaseRecyclerViewHolder<SpecialPageCpsBean> {


    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_user_commission)
    TextView tvUserCommission;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_shop_prices)
    PriceView tvShopPrices;
    @BindView(R.id.tv_market_prices)
    PriceView tvMarketPrices;
    @BindView(R.id.ll_prices)
    LinearLayout llPrices;
    @BindView(R.id.cc_container)
    View ccContainer;
    @BindView(R.id.ll_coupon_commission)
    View couponCommissionView;

    public SpecialPageCpsGoodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final SpecialPageCpsBean data) {
        // The def_goods drawable is shown while the image loads and also when the load fails.
        Glide.with(ivGoodsImg.getContext()).load(data.getPicUrl()).placeholder(R.drawable.def_goods).error(R.drawable.def_goods).into(ivGoodsImg);
        tvShopPrices.setMultipleText(data.getItemDiscountPrice());
        tvMarketPrices.setMultipleText(data.getItemPrice());
        // Example: a coupon price of "5" displays as "5元券". The commission is formatted the same
        // way inside "预估收益%s元".
        tvCouponPrice.setText(String.format("%s元券",data.getCouponPrice()));
        tvUserCommission.setText(String.format("预估收益%s元",data.getUser_commission()));
        tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvUserCommission.setVisibility(StringUtils.isEqualOrLess0(data.getUser_commission()) ? View.GONE : View.VISIBLE);

        tvSales.setVisibility(StringUtils.isEqualOrLess0(data.getItemSales()) ? View.GONE : View.VISIBLE);

        tvSales.setText(String.format("销量：%s",data.getItemSales()));
        // The name is cleared before the spanned title is built, so a reused row shows no stale
        // name if building the title throws.
        tvGoodsName.setText("");

        String tag=data.getTag();
        // The coupon label is hidden when the tag is exactly "纯" or when
        // StringUtils.isEqualOrLess0 reports true for the coupon price.
        tvCouponPrice.setVisibility("纯".equals(tag)||StringUtils.isEqualOrLess0(data.getCouponPrice())?View.GONE:View.VISIBLE);
        // This line must come after both visibility updates above, because it reads them. The
        // wrapper goes away only when the coupon and commission labels are both GONE.
        couponCommissionView.setVisibility(tvCouponPrice.getVisibility()==View.GONE&&tvUserCommission.getVisibility()==View.GONE?View.GONE:View.VISIBLE);


        // With an empty or null title the text is just "[icon] ", so the span below always has six
        // characters to cover.
        String title =  "[icon] " + (!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "");

        SpannableString string = new SpannableString(title);

        Drawable tagImage= GuideGoodsDetailBean.Tag.getTagImage(tag);

        // The drawable needs bounds before ImageSpan can draw it. Width and height come from the
        // tag-specific helpers.
        tagImage.setBounds(0,0, GuideGoodsDetailBean.Tag.getTagImageWid(tag,tagImage), GuideGoodsDetailBean.Tag.getTagImageHeight(tag,tagImage));
        CenterAlignImageSpan sigh = new CenterAlignImageSpan(tagImage, ImageSpan.ALIGN_BASELINE);

        // The range from 0 to 6 covers exactly "[icon]", so the image replaces that placeholder
        // and the following space separates it from the title.
        string.setSpan(sigh, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(string);

        // A new listener is created on each bind and captures this call's data, so a click routes
        // with the item currently shown.
        ccContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data);
            }
        });

    }

}
