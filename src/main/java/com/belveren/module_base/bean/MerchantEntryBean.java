/*
 * Read-only share data for the merchant entry page: app id, url, title, description and image,
 * each a string that is null if never filled.
 */
package com.belveren.module_base.bean;

/**
 * 商家入驻页：页面地址与分享内容。
 */
public class MerchantEntryBean {

    private String appid;
    private String url;
    private String title;
    private String description;
    private String image;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
