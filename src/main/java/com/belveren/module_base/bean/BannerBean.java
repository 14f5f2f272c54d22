/*
 * Adapts a plain URL for XBanner: getXBannerUrl returns the same url as the getter, so setUrl
 * changes what the banner loads.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 商品详情轮播图的一页，XBanner 加载 url。
 */
public class BannerBean extends SimpleBannerInfo {

    private String url;

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
