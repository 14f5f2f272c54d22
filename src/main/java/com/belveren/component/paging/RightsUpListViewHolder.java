/*
 * Binds one GoodsDetailBean to a rights list item: the goods image, title, activity price, a
 * struck-through market price and an auto-playing banner fed from the bean's slide list.
 * RightsUpListAdapter decides which half of the item is visible, so setData fills both halves on
 * every call.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

public class RightsUpListViewHolder extends BaseRecyclerViewHolder<GoodsDetailBean> {
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_market)
    TextView mTvMarket;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.cl_top)
    ConstraintLayout mClTop;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;

    RightsUpListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(GoodsDetailBean data) {
        // A null bean returns early, leaving the banner and texts from the previous bind.
        if (null == data) {
            return;
        }

        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvTitle.setText(data.getGoods_name());
        // For example, shop price 99 and market price 129 show as "活动价：¥99" and "市场价：¥129".
        mTvPrice.setText(String.format("活动价：¥%s", data.getShop_price()));
        mTvMarket.setText(String.format("市场价：¥%s", data.getMarket_price()));
        //设置删除线
        mTvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The loader casts every model to RightsBanner and every page view to ImageView, so the
        // slide list must hold RightsBanner objects.
        mXBanner.loadImage((banner, model, view, position) -> {
            RightsBanner banner1 = (RightsBanner) model;
            GlideUtils.loadImage((ImageView) view, banner1.getXBannerUrl());
        });
        // For the header item, these slides are the ones stored through
        // RightsUpListAdapter.setTopBanner.
        mXBanner.setBannerData(data.getSlide());
        // Pages advance every 3000 milliseconds once auto-play is switched on below.
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
    }
}
