/*
 * Wraps one image URL as an XBanner item; getXBannerUrl returns it to the loader in BannerCreator.
 */
package com.belveren.component.biz.home.banner;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class IndexBannerBean extends SimpleBannerInfo {
    // 头图url, 模板banner简单接入
    private String bannerRes;

    public IndexBannerBean(String bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public String getXBannerUrl() {
        return bannerRes;
    }
}
