/*
 * Read-only share data shaped like InvitationBean but with share_thumb separate from img, so the
 * poster and the share thumbnail can be two different images. All six fields are strings with
 * getters only.
 */
package com.belveren.module_base.bean;

/**
 * 邀请下载页：页面地址、分享内容，img 为海报图，share_thumb 为分享缩略图。
 */
public class InviteFriendsBean {

    private String appid;
    private String url;
    private String title;
    private String share_text;
    private String share_thumb;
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

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getImg() {
        return img;
    }
}
