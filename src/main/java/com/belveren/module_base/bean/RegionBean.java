/*
 * Holds the region file version as an int and its url as text; version is 0 until set, and both
 * are read through getters only.
 */
package com.belveren.module_base.bean;

/**
 * Region file info: version is stored after a download, url is the address of the region file (a
 * JSON array of districts).
 */
public class RegionBean {

    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
