/*
 * Fills one seckill goods row from a SeckillGoodsEntity. It shows an image, a two-line title, a
 * red price with a smaller currency sign, a struck-through market price and an optional outlined
 * commission tag. A click on the detail text routes through HomeBaseType. Views are bound by
 * ButterKnife in the constructor, and each setData call replaces the click listener with one tied
 * to the new entity.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.utils.GlideUtils;

public class SeckillGoodsDialogViewHolder extends BaseRecyclerViewHolder<SeckillGoodsBean.SeckillGoodsEntity> {
    @BindView(R.id.iv_goods)
    ImageView mImg;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_line_price)
    TextView mTvLinePrice;
    @BindView(R.id.tv_commission) //预估收益
    TextView tv_commission;

    @BindView(R.id.tv_to_good_detail)  //跳转至商品详情
            TextView mToGoodsDetaik;

    SeckillGoodsDialogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(SeckillGoodsBean.SeckillGoodsEntity data) {
        // A null entity leaves the row showing whatever the previous bind set.
        if (data == null) {
            return;
        }
        GlideUtils.loadImages(mImg, data.thumb_img);
        mTvGoodsName.setText(data.goods_name);
        // A minimum and maximum of 2 lines gives every title the same height; longer names end
        // with an ellipsis.
        mTvGoodsName.setMaxLines(2);
        mTvGoodsName.setMinLines(2);
        mTvGoodsName.setEllipsize(TextUtils.TruncateAt.END);
        // A null or empty price clears the text, so a recycled row does not keep an old price.
        if (data.shop_price != null && !data.shop_price.isEmpty()) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("¥ " + data.shop_price);
            // The whole string, currency sign included, is red; a price of "19.9" becomes "¥
            // 19.9".
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#EF201C")), 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Characters 0 to 2 cover the "¥ " prefix. The size is in dip because the second
            // argument is true.
            stringBuilder.setSpan(new AbsoluteSizeSpan(AdaptScreenUtils.pt2Px(3), true), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvPrice.setText(stringBuilder);
        } else {
            mTvPrice.setText("");
        }
        mTvLinePrice.setText(data.market_price);
        // setFlags replaces the paint's flags, leaving strike-through as the only one set.
        mTvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除线

        // Commission text of exactly "0" or "0.00" hides the tag. Any other string, such as "1.5",
        // shows "预估收益1.5元" on an outlined background.
        if(data.user_commission.equals("0")| data.user_commission.equals("0.00")) {
            tv_commission.setVisibility(View.GONE);
        } else {
            tv_commission.setText("预估收益" + data.user_commission + "元");
            // The outline is built in code: 5px corners, a 1px red stroke and a white fill.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(5F);
            drawable.setStroke(1, Color.parseColor("#EF201C"));
            drawable.setColor(Color.parseColor("#ffffff"));
            tv_commission.setBackgroundDrawable(drawable);
            tv_commission.setVisibility(View.VISIBLE);
        }


        //跳转商品详情
        mToGoodsDetaik.setOnClickListener(v->{
            // Concatenating with an empty string passes the topic content as a String, and the
            // whole entity is passed along with it.
            HomeBaseType.router(data.getTopic_type(), data.getTopic_content() + "", data);
        });
    }
}
