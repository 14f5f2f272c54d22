/*
 * Renders one row of the list: the goods image, a name prefixed with a tag image, estimated
 * commission, coupon price, coupon amount, a struck-through original price and a divider. The
 * adapter calls setDataSize and setType before setData. setData uses the type to show the
 * today-only viewer text, animation and sales count, and the size to hide the divider under the
 * last row. Tapping a row opens the goods detail on the today tab and shows a not-yet-started
 * toast on the tomorrow tab.
 */
package com.belveren.component.biz.goods.douquan.list;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;
import com.belveren.module_base.wegit.RoundImageView;
import com.hjq.toast.ToastUtils;

public class DouQuanListViewHolder extends BaseRecyclerViewHolder<DouQuanListGoodsBean.DataBean> {
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.tv_dou_quan_viewer_desc)
    DrawableTextView tvDouQuanViewerDesc;
    @BindView(R.id.iv_dou_quan_gif)
    ImageView ivDouQuanGif;
    @BindView(R.id.tv_sales_num)
    AppCompatTextView tvSalesNum;
    @BindView(R.id.iv_goods)
    RoundImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @BindView(R.id.tv_user_commission)
    AppCompatTextView tvUserCommission;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_coupon)
    AppCompatTextView tvCoupon;
    @BindView(R.id.tv_line_price)
    AppCompatTextView tvLinePrice;
    @BindView(R.id.btn_multiple)
    AppCompatTextView btnMultiple;
    @BindView(R.id.tv_discount)
    AppCompatTextView tvDiscount;
    @BindView(R.id.view_divider)
    View viewDivider;

    /**
     * This is the adapter's item count, compared with the adapter position to detect the last row.
     */
    private int mDataSize;
    private String mType;

    public void setDataSize(int dataSize) {
        mDataSize = dataSize;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public void setData(DouQuanListGoodsBean.DataBean item) {
        // The today branch fills the viewer text, the animated drawable and the sales number; the
        // other type hides those three views.
        if (DouQuanListActivity.TYPE_TODAY.equals(mType)) {
            tvDouQuanViewerDesc.setText(item.getViewer_desc());
            GlideUtils.loadImage(ivDouQuanGif, Integer.valueOf(R.drawable.ic_dou_quan_anim));
            tvSalesNum.setText(item.getSale_num());
        } else {
            tvDouQuanViewerDesc.setVisibility(View.GONE);
            ivDouQuanGif.setVisibility(View.GONE);
            tvSalesNum.setVisibility(View.GONE);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGoods.getLayoutParams();
        // The first row sits 8pt from the top and later rows 14pt, both converted to pixels.
        layoutParams.topMargin = AdaptScreenUtils.pt2Px(getAdapterPosition() == 0 ? 8 : 14);
        ivGoods.setLayoutParams(layoutParams);
        GlideUtils.loadImage(ivGoods, item.getGoods_image());
        String tagImg = item.getTag();
        Drawable dTag = GuideGoodsDetailBean.Tag.getTagImage(tagImg);
        // "[icon]" is a six-character placeholder that the tag image span replaces. For example,
        // the name "Tea" gives "[icon] Tea": characters 0 to 5 are drawn as the tag, and the space
        // before the name is kept.
        String tagGoodsName = String.format("[icon] %s", item.getGoods_name());
        SpannableString spannableString = new SpannableString(tagGoodsName);
        // Bounds are taken from the tag helper for this tag, giving the drawable an explicit size
        // for the span to draw at.
        dTag.setBounds(0, 0, GuideGoodsDetailBean.Tag.getTagImageWid(tagImg, dTag), GuideGoodsDetailBean.Tag.getTagImageHeight(tagImg, dTag));
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(dTag, DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsName.setText(spannableString);

        IndexV2Bean.Topic2Bean.InterDataBean.IncomeBean income = item.getIncome();
        // The commission is looked up for the current user's level. It is hidden when income is
        // missing, empty, "0.00" or "0"; otherwise pricesDel0 formats it into the "预估收益…元" label.
        if (income == null || income.getUser_commission(User.getlevelAmount()).isEmpty()) {
            tvUserCommission.setVisibility(View.GONE);
        } else {
            if (income.getUser_commission(User.getlevelAmount()).equals("0.00") | income.getUser_commission(User.getlevelAmount()).equals("0")) {
                tvUserCommission.setVisibility(View.GONE);
            } else {
                tvUserCommission.setText(String.format("预估收益%s元", PricesUtils.pricesDel0(income.getUser_commission(User.getlevelAmount()))));
                tvUserCommission.setVisibility(View.VISIBLE);
            }
        }

        SpannableStringBuilder etPriceTypeSSB = new SpannableStringBuilder();
        etPriceTypeSSB.append("¥")
                .append(" ")
                .append(PricesUtils.pricesDel0(item.getCoupon_price()));
        // Only index 0, the currency sign, is shrunk to 11pt and set to normal style; the space
        // and the amount keep the view's own size and style.
        etPriceTypeSSB.setSpan(new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPriceTypeSSB.setSpan(new StyleSpan(Typeface.NORMAL), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(etPriceTypeSSB);

        String coupon = PricesUtils.pricesDel0(item.getDiscount());
        // The coupon label shows only when the formatted amount is non-empty and not "0"; e.g. an
        // amount formatted as 5 shows "5元券".
        if (!TextUtils.isEmpty(coupon) && !"0".equals(coupon)) {
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(String.format("%s元券", coupon));
        } else {
            tvCoupon.setVisibility(View.GONE);
        }
        // The original price is struck through and shown only when it is present and differs, as a
        // string, from the coupon price. Equal strings mean there is no separate price to display.
        if (TextUtils.isEmpty(item.getPrice()) || item.getPrice().equals(item.getCoupon_price())) {
            tvLinePrice.setVisibility(View.GONE);
        } else {
            tvLinePrice.setVisibility(View.VISIBLE);
            tvLinePrice.setText(PricesUtils.pricesDel0("¥" + item.getPrice()));
            tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // With mDataSize 10, position 9 hides the divider. INVISIBLE keeps the last row the same
        // height as the others.
        if (getAdapterPosition() == mDataSize - 1)
            viewDivider.setVisibility(View.INVISIBLE);
        else
            viewDivider.setVisibility(View.VISIBLE);
        // A new listener is set on every bind, so it captures the item currently shown in this
        // recycled row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DouQuanListActivity.TYPE_TODAY.equals(mType))
                    RouterUtils.openDouQuanGoodsDetail(item.getId());
                else
                    ToastUtils.show("活动暂未开始~");
            }
        });
    }

    public DouQuanListViewHolder(@NonNull View itemView) {
        super(itemView);
        // The annotated fields are bound from the item view once, when the holder is created.
        ButterKnife.bind(this, itemView);
    }
}
