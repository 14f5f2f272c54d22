/*
 * Read-only version data. The three ints default to 0 when absent, so comparing the running build
 * against them then finds no newer or required build. For example, build 12 is below a version_min
 * of 15, but never below 0.
 */
package com.belveren.module_base.bean;

/**
 * Data of the version check. remind 1 asks for an update; version_code is the newest build,
 * version_min the oldest one still allowed, furl the download link.
 */
public class NewVersionBean1 {

    private int remind;
    private int version_code;
    private int version_min;
    private String remark;
    private String furl;

    public int getRemind() {
        return remind;
    }

    public int getVersion_code() {
        return version_code;
    }

    public int getVersion_min() {
        return version_min;
    }

    public String getRemark() {
        return remark;
    }

    public String getFurl() {
        return furl;
    }
}
