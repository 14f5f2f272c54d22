/*
 * Read-only title, image, app id and invite code for a share; Serializable, so it can be passed
 * between screens.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

/**
 * Mini program share of a live plan.
 */
public class LiveShareBean implements Serializable {

    private String title;
    private String img;
    private String appid;
    private String invite_code;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getAppid() {
        return appid;
    }

    public String getInvite_code() {
        return invite_code;
    }
}
