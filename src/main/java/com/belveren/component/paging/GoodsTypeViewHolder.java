/*
 * Binds one goods entry of a category list: image, shop price, title and icons that depend on
 * whether the user is a seller. Sellers (getSeller() == 1) see mIvGou and not mIvFx, and everyone
 * else sees the reverse. Overseas goods get the ic_quanqiugou image before the title, and seckill
 * goods show the vg_sec_kill_price group.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.CenterAlignImageSpan;

public class GoodsTypeViewHolder extends BaseRecyclerViewHolder<GoodsTypeBean.Goods> {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_zhuan)
    TextView mTvZhuan;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_fx)
    TextView mIvFx;
    @BindView(R.id.iv_gou)
    ImageView mIvGou;
    @BindView(R.id.tv_sec_kill_price)
    TextView tv_sec_kill_price;
    @BindView(R.id.vg_sec_kill_price)
    View vg_sec_kill_price;
    /**
     * The share callback passed to the second constructor; it stays null when the one-argument
     * constructor is used.
     */
    GoodsTypeAdapter.ShareListener mShareListener;

    GoodsTypeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    GoodsTypeViewHolder(View view, GoodsTypeAdapter.ShareListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        mShareListener = listener;
    }

    @Override
    public void setData(GoodsTypeBean.Goods data) {
        // A null item returns at once, leaving whatever the recycled view showed before.
        if (data == null) return;
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvPrice.setText(data.shop_price);
        // mTvZhuan is hidden for both kinds of user; only non-sellers also get its text, the
        // spread_price after a prefix.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
        } else {
            mTvZhuan.setVisibility(View.GONE);
            mTvZhuan.setText("赚" + data.spread_price);
        }
        mIvFx.setVisibility(User.getSeller() == 1 ? View.GONE : View.VISIBLE);
        mIvGou.setVisibility(User.getSeller() == 1 ? View.VISIBLE : View.GONE);
        if (data.is_overseas == 1) {
            // The image span covers the six characters of "[icon]". The bounds are set to the
            // intrinsic size because a drawable span measures itself from them.
            String string = "[icon] " + data.goods_name;
            SpannableString spannableString = new SpannableString(string);
            Drawable drawable = mTvTitle.getResources().getDrawable(R.drawable.ic_quanqiugou);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTitle.setText(spannableString);
        } else
            mTvTitle.setText(data.goods_name);
        if (data.is_seckill == 1){
            // For seckill items the group shows while the price text inside it stays hidden.
            vg_sec_kill_price.setVisibility(View.VISIBLE);
            tv_sec_kill_price.setVisibility(View.GONE);
        } else vg_sec_kill_price.setVisibility(View.GONE);
    }
}
