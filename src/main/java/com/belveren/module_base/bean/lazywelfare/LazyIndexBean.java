/*
 * Read-only holder of four values exposed through getters with no setters; isValid is an int,
 * while the URL, goods id and poster are strings.
 */
package com.belveren.module_base.bean.lazywelfare;

/**
 * Answer of getLazyUrl. isValid 1 opens lazyUrl; popPoster is shown while goodsId is empty.
 */
public class LazyIndexBean {

    private int isValid;
    private String lazyUrl;
    private String goodsId;
    private String popPoster;

    public int getIsValid() {
        return isValid;
    }

    public String getLazyUrl() {
        return lazyUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getPopPoster() {
        return popPoster;
    }
}
