/*
 * Read-only image and app id for a poster share; Serializable, so it can be passed in an extra.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

/**
 * Poster of a live plan to share.
 */
public class LivePosterShareBean implements Serializable {

    private String img;
    private String appid;

    public String getImg() {
        return img;
    }

    public String getAppid() {
        return appid;
    }
}
