/*
 * Fills one group-purchase product card: image, name with a leading tag icon, sales, shop and
 * struck-through market price, coupon amount, estimated commission, and an action button. The
 * button label depends on the enableClickPos argument and the sold percentage; its color depends
 * on the sold percentage alone. Only the two-argument setData fills views. A click on the card
 * routes through HomeBaseType.router with the topic fields of data.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class GroupPurchaseCpsViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean> {
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_shop_prices)
    PriceView tvShopPrices;
    @BindView(R.id.tv_market_prices)
    PriceView tvMarketPrices;
    @BindView(R.id.ll_prices)
    LinearLayout llPrices;
    @BindView(R.id.tv_grab_at_once)
    TextView tvGrabAtOnce;
    @BindView(R.id.cc_grab_at_once)
    CanvasClipFrame ccGrabAtOnce;
    @BindView(R.id.cl_grouppurchase)
    ConstraintLayout clGrouppurchase;

    @BindView(R.id.tv_user_commission)
    TextView tvUserCommission;
    private IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData;

    public GroupPurchaseCpsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean mData, int enableClickPos) {
        this.mData = mData;
        this.enableClickPos = enableClickPos;

        // setFlags replaces all paint flags with strike-through alone instead of adding to the
        // existing ones.
        tvMarketPrices.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        GlideUtils.loadGoods(ivGoodsImg, mData.getThumb_img(), AdaptScreenUtils.pt2Px(4));
        tvSales.setText(String.format("销量:%s", mData.getSales_sum_txt()));
        tvShopPrices.setMultipleText(mData.getShop_price());

        tvGoodsName.setText("");
        String tag = mData.getTag();
        Drawable tagImage = GuideGoodsDetailBean.Tag.getTagImage(tag);
        // The prefix "[icon]" is exactly six characters, matching the span range 0 to 6 below. The
        // image therefore replaces it, and the following space leaves a gap before the name.
        String s = "[icon] " + mData.getGoods_name();
        SpannableString spannableString = new SpannableString(s);//用SpannableString 对字符串处理
        //ImageSpan 需要一个Drawble对象
        tagImage.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tag, tagImage), GuideGoodsDetailBean.Tag.getTagImageHeight(tag, tagImage));
        spannableString.setSpan(new CenterAlignImageSpan(tagImage, 1), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableString);

        //收益
        if (mData.getIncome() != null && !mData.getIncome().getUser_commission(User.getlevelAmount()).isEmpty()) {
            // Either zero spelling hides the label. Any other value, such as "1.20", shows
            // "预估收益1.20元".
            if (mData.getIncome().getUser_commission(User.getlevelAmount()).equals("0.00") | mData.getIncome().getUser_commission(User.getlevelAmount()).equals("0")) {
                tvUserCommission.setVisibility(View.GONE);
            } else {
                tvUserCommission.setText(String.format("预估收益%s元", mData.getIncome().getUser_commission(User.getlevelAmount())));
                tvUserCommission.setVisibility(View.VISIBLE);
            }
        } else {
            tvUserCommission.setVisibility(View.GONE);
        }

        // mBuilder is shared across binds, so it is emptied first to stop the previous coupon text
        // being appended to.
        mBuilder.setLength(0);
        String prices = PricesUtils.pricesDel0(mData.getCoupon_price());

        // An empty or "0" result hides the coupon. A result of "5" shows "5元券".
        if (TextUtils.isEmpty(prices) || "0".equals(prices)) {
            tvCouponPrice.setVisibility(View.GONE);
        } else {
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvCouponPrice.setText(mBuilder.append(prices).append("元券"));
        }
        tvMarketPrices.setMultipleText(mData.getMarket_price());
        // enableClickPos 0 gives 去捡漏. A value of 1 gives 已售罄 when robbed_percent is at least 100,
        // otherwise 马上抢. Any other value gives 提前抢.
        tvGrabAtOnce.setText(enableClickPos == 0 ? "去捡漏" :
                enableClickPos == 1 ? mData.getRobbed_percent() >= 100 ? "已售罄" : "马上抢" : "提前抢");
        // The fill is grey when robbed_percent is at least 100 and red otherwise, whatever label
        // was chosen.
        ccGrabAtOnce.setFillColor(Color.parseColor(mData.getRobbed_percent() >= 100 ? "#FFE7E7E7" : "#FFFE3B5D")).init();
    }

    /**
     * Set on each two-argument setData call and read only within that call.
     */
    int enableClickPos;

    /**
     * This override has an empty body, so calls to it leave every view unchanged.
     */
    @Override
    public void setData(IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean bean) {

    }

    private StringBuilder mBuilder = new StringBuilder();

    @OnClick(R.id.cl_grouppurchase)
    public void onViewClicked(View view) {
        // The only case matches the single id bound to this handler.
        switch (view.getId()) {
            case R.id.cl_grouppurchase:
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data);
                break;
        }
    }
}
