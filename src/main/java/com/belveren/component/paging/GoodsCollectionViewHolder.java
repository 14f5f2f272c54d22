/*
 * Renders a favourited goods row like the guide variant, but with a plain-text title and a coupon
 * view that ends up hidden on every path. setData(data, preData, state) sets the edit-mode check
 * mark and fills the image, price, commission and sales text. It then decides the date header by
 * comparing add_time with the row above. Finally it calls goodsInvalid, which runs last and sets
 * the final visibility of the invalid label and the commission and price groups.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class GoodsCollectionViewHolder extends BaseRecyclerViewHolder<GoodsCollectBean> {

    @BindView(R.id.iv_checked)
    ImageView mIvChecked;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.vg_user_commission)
    ViewGroup vg_user_commission;
    @BindView(R.id.vg_price)
    ViewGroup vg_price;
    @BindView(R.id.tv_user_commission)
    TextView tv_user_commission;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_invalid)
    TextView tv_invalid;
    @BindView(R.id.tv_time_tag)
    TextView tv_time_tag;

    GoodsCollectionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(GoodsCollectBean data) {

    }

    /**
     * STATE_NOR hides the check mark, and STATE_EDIT shows a tick or an empty ring depending on
     * isCheck. Any other state leaves the check mark as it was.
     */
    public void setData(GoodsCollectBean data, GoodsCollectBean preData,int state) {
        if (state == GoodsCollectionAdapter.STATE_NOR) {
            mIvChecked.setVisibility(View.GONE);
        } else {
            if (state == GoodsCollectionAdapter.STATE_EDIT) {
                mIvChecked.setVisibility(View.VISIBLE);
                if (data.isCheck)
                    mIvChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_tick));
                else mIvChecked.setImageDrawable(ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
            }
        }
        tv_sales.setVisibility(View.GONE);
        GlideUtils.loadImage(imageView, data.original_img);
        tv_title.setText(data.goods_name);
        tv_coupon_price.setText(data.getCouponPrice() + "元券");
        // The coupon text is filled, but its view is hidden here and again in both branches of
        // goodsInvalid.
        tv_coupon_price.setVisibility(View.GONE);
        tv_user_commission.setText("预估收益" + data.getUser_commission() + "元");
        // A level amount of 1 hides the estimated-earnings text.
        if (User.getlevelAmount() == 1) tv_user_commission.setVisibility(View.GONE);
        tv_price.setText(data.shop_price);
        // setFlags replaces all paint flags, so anti-aliasing is restated beside the
        // strike-through.
        tv_shop_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_shop_price.setText("¥ " + data.getMarket_price());
        tv_sales.setText("销量：" + data.getItemSales());
        // A header appears only where add_time differs from the row above; for rows A, A, B, rows
        // one and three get it. The first row shows a header when its add_time is non-empty.
        if (preData != null) {
            if (!data.add_time.equals(preData.add_time)) {
                tv_time_tag.setVisibility(View.VISIBLE);
                tv_time_tag.setText(data.add_time);
            } else tv_time_tag.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(data.add_time)){
                tv_time_tag.setVisibility(View.VISIBLE);
                tv_time_tag.setText(data.add_time);
            } else tv_time_tag.setVisibility(View.GONE);
        }
        goodsInvalid(data);
    }

    void goodsInvalid(GoodsCollectBean data) {
        /*商品已经失效*/
        if (!"1".equals(data.getIs_on_sale())) {
            // Any sale flag but "1", null included, marks the item invalid and hides the coupon,
            // commission and price groups.
            tv_invalid.setVisibility(View.VISIBLE);
            tv_coupon_price.setVisibility(View.GONE);
            vg_user_commission.setVisibility(View.GONE);
            vg_price.setVisibility(View.GONE);
        } else {
            tv_invalid.setVisibility(View.GONE);
            tv_coupon_price.setVisibility(View.VISIBLE);
            vg_user_commission.setVisibility(View.VISIBLE);
            vg_price.setVisibility(View.VISIBLE);
            // The coupon is hidden again after the group reset. The market price is then hidden
            // only when it equals shop_price as a string, so "99" against "99" hides it while
            // "99.00" against "99" keeps it.
            tv_coupon_price.setVisibility(View.GONE);
            /*会员价和原价一样 不显示原价*/
            if ( data.getMarket_price().equals(data.shop_price))
                tv_shop_price.setVisibility(View.GONE);
            else tv_shop_price.setVisibility(View.VISIBLE);
        }
    }

}
