/*
 * Binds one featured-activity product row: promotion image, title, current price and a struck-out
 * shop price. It then shows either the purchase label or the share icon, depending on the user's
 * seller flag.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 首页精选商品
 */
public class HomeJxViewHolder extends BaseRecyclerViewHolder<HomeListBean.Jactivity> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView  mTvTitle;
    @BindView(R.id.tv_price)
    TextView  mTvPrice;
    @BindView(R.id.iv_fx)
    ImageView  mIvFxz;
    @BindView(R.id.tv_shop_price)
    TextView  mTvShopPrice;
    @BindView(R.id.tv_qg)
    TextView mTvQg;

    HomeJxViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(HomeListBean.Jactivity data) {
        GlideUtils.loadImage(mIvImg, data.prom_img);
        mTvTitle.setText(data.title);
        // price and shop_price are converted with toString, so a null value here throws.
        mTvPrice.setText(data.price.toString());
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvShopPrice.setText(data.shop_price.toString());
        // Both views are set in each branch, so a recycled row does not keep the visibility from
        // an earlier bind.
        if(User.getSeller() == 1){
            mTvQg.setVisibility(View.VISIBLE);
            mIvFxz.setVisibility(View.GONE);
        }else {
            mTvQg.setVisibility(View.GONE);
            mIvFxz.setVisibility(View.VISIBLE);
        }
    }
}
