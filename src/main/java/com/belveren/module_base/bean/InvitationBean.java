/*
 * Read-only share data: an app id, a page url, a title, share text and an image. All are strings
 * with getters only, each null if never filled.
 */
package com.belveren.module_base.bean;

/**
 * 邀请分享信息（微信 appid 与分享内容）。
 */
public class InvitationBean {

    private String appid;
    private String url;
    private String title;
    private String share_text;
    private String img;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getImg() {
        return img;
    }
}
