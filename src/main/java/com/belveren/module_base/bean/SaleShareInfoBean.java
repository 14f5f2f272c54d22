/*
 * Five public strings for sharing: url, app id, thumbnail, text and title, with no accessors.
 */
package com.belveren.module_base.bean;

/**
 * Share data of the seckill zone page, copied into a ShareInfoBean before sharing.
 */
public class SaleShareInfoBean {

    public String share_url;
    public String app_id;
    public String share_thumb;
    public String share_text;
    public String share_title;
}
