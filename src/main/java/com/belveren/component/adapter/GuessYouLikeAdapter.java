/*
 * Shows a list of recommended product cards. Each card loads the product picture and puts a tag
 * icon before the title. It also shows the discounted price, the struck-through original price,
 * the coupon amount, the sales count and the estimated commission. The coupon and the original
 * price appear together only when the coupon price is not exactly "0", and the commission is
 * hidden when the user's level amount is 1. Tapping a card opens the goods detail page for that
 * item's id and source. Rows are created from item views passed into onCreateViewHolder, and
 * onConvert passes each item to setData.
 */
package com.belveren.component.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

import java.util.List;

public class GuessYouLikeAdapter extends BaseRecyclerAdapter<GuessYouLikeBean.DataBean, GuessYouLikeAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, GuessYouLikeBean.DataBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_guess_you_like;
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<GuessYouLikeBean.DataBean> {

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

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(GuessYouLikeBean.DataBean data) {
            GlideUtils.loadImage(imageView, data.getPicUrl());

            // the "[icon] " placeholder (6 chars before the space) is replaced by the tag image
            Drawable image = GuideGoodsDetailBean.Tag.getTagImage(data.getTag());
            String title = "[icon] " + data.getTitle();
            SpannableString spannableStringBuilder = new SpannableString(title);
            // A drawable with no bounds set draws at zero size. Using its own width and height
            // makes the tag icon appear at its natural size.
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            CenterAlignImageSpan normalSpan = new CenterAlignImageSpan(image, 1);
            // Indices 0 to 6 cover exactly the characters [, i, c, o, n and ], so the icon
            // replaces the bracket text. The space at index 6 stays as the gap before the title.
            spannableStringBuilder.setSpan(normalSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannableStringBuilder);

            tv_price.setText(data.getItemDiscountPrice());

            TextPaint paint = tv_shop_price.getPaint();
            // setFlags replaces the paint's flags rather than adding to them. Only strike-through
            // and anti-aliasing stay set, and this runs on every bind.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_shop_price.setText("¥ " + data.getItemPrice());

            tv_sales.setText("销量：" + data.getItemSales());

            // The coupon text is set even when the check below hides it.
            tv_coupon_price.setText(data.getCouponPrice() + "元券");

            // The test is an exact string match, so only "0" hides the two views. A value such as
            // "0.00", or null, counts as having a coupon and shows both.
            if ("0".equals(data.getCouponPrice())) {
                tv_coupon_price.setVisibility(View.GONE);
                tv_shop_price.setVisibility(View.GONE);
            } else {
                tv_coupon_price.setVisibility(View.VISIBLE);
                tv_shop_price.setVisibility(View.VISIBLE);
            }

            tv_user_commission.setText("预估收益" + data.getUser_commission() + "元");

            // A level amount of 1 hides the commission line; any other value leaves its visibility
            // as it is.
            if (User.getlevelAmount() == 1) {
                tv_user_commission.setVisibility(View.GONE);
            }

        }

        @OnClick({R.id.parent})
        public void onViewClicked(View view) {
            // Unlike the other image adapters, this tap does not go through itemClickListener; it
            // opens the detail route directly. The layout position must be a valid index into the
            // adapter's data list.
            int position = getLayoutPosition();
            GuessYouLikeBean.DataBean itemData = getData().get(position);
            RouterUtils.openOtherGoodsDetail(itemData.getItemId(), itemData.getFrom());
        }

    }
}
