/*
 * Binds one promotional goods row: loads the original image through GlideUtils and shows the title
 * and price.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeXsViewHolder extends BaseRecyclerViewHolder<HomeListBean.PromGoods> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    HomeXsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(HomeListBean.PromGoods data) {
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvTitle.setText(data.title);
        // price is converted with toString, so it must not be null; all three views are set on
        // every bind, so recycled rows are fully overwritten.
        mTvPrice.setText(data.price.toString());
    }
}
