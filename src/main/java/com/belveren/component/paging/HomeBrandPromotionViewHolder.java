/*
 * Shows a brand promotion banner in a list row by loading the bean's brand image URL into a single
 * ImageView through GlideUtils.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeBrandPromotionViewHolder extends BaseRecyclerViewHolder<HomePinPaiBean> {

    @BindView(R.id.iv_promotion)
    ImageView mIvPromotion;

    HomeBrandPromotionViewHolder(View view) {
        super(view);
        // Must run before setData, which uses mIvPromotion.
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(HomePinPaiBean bean) {
        GlideUtils.loadImage(mIvPromotion ,bean.getBrand_img());
    }
}
