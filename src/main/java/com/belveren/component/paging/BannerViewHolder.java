/*
 * Shows a product category's slider list in a banner, or hides the banner when the list is null or
 * empty. The image loader is set once in the constructor, runs for each slide and loads that
 * slide's ad_code through Glide.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

public class BannerViewHolder extends BaseRecyclerViewHolder<GoodsTypeBean> {
    @BindView(R.id.banner)
    XBanner mXBanner;

    BannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mXBanner.loadImage((banner, model, view, position) -> {
            // The banner hands back items from the list given to setBannerData, and those items
            // are Slider objects.
            GoodsTypeBean.Slider topBean = (GoodsTypeBean.Slider) model;
            GlideUtils.loadImage(((ImageView) view), topBean.ad_code);


        });
    }

    @Override
    public void setData(GoodsTypeBean data) {
        if (data == null) {
            return;
        }
        if (data.slider != null && data.slider.size() > 0) {
            mXBanner.setVisibility(View.VISIBLE);
            // Inside this branch the list has at least one entry, so autoplay is switched on.
            boolean doPlay = data.slider.size() >= 1;
            mXBanner.setAutoPlayAble(doPlay);
            mXBanner.setBannerData(data.slider);
        } else {
            mXBanner.setVisibility(View.GONE);

        }
    }
}
