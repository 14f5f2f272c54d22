/*
 * Fills a row's XBanner carousel with images loaded through GlideUtils; setData builds a two-entry
 * BannerBean list locally and hands it to the banner.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class JingPinViewHolder extends BaseRecyclerViewHolder<HomeListBean>{


    @BindView(R.id.banner)
    XBanner mXBanner;

    JingPinViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    @Override
    public void setData(HomeListBean bean) {
        List<BannerBean> bannerBeans = new ArrayList<>();
        BannerBean bb1 = new BannerBean();
        BannerBean bb2 = new BannerBean();
        bb1.setUrl("http://pic33.nipic.com/20131007/13639685_123501617185_2.jpg");
        bb2.setUrl("http://pic16.nipic.com/20111006/6239936_092702973000_2.jpg");
        bannerBeans.add(bb1);
        bannerBeans.add(bb2);

        // The loader casts each page view to ImageView and each model to BannerBean, so the banner
        // data must contain only BannerBean entries.
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerBean bannerBean = (BannerBean) model;
                GlideUtils.loadImage((ImageView) view, bannerBean.getUrl());
            }
        });
        // Autoplay runs only with more than one image; with the two entries above it is switched
        // on.
        mXBanner.setAutoPlayAble(bannerBeans.size()>1);
        mXBanner.setBannerData(bannerBeans);

    }
}
