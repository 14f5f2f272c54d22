/*
 * Lets the XBanner library show one slide: getXBannerUrl returns ad_code, a public string, as the
 * slide's address.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * Slide of the rights center banner; the banner shows ad_code.
 */
public class RightsBanner extends SimpleBannerInfo {

    public String ad_code;

    @Override
    public Object getXBannerUrl() {
        return ad_code;
    }
}
