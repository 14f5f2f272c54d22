/*
 * Holds a brand's name, logo, subtitle and h5_url, plus a list of Goods that each carry only a
 * thumbnail image. Everything is read through getters, and goods is null if never filled, so code
 * must check it before iterating.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * A brand of the app's own shop in the search results, with a few of its goods.
 */
public class OwnBrandBean {

    private String name;
    private String brand_logo;
    private String sub_title;
    private String h5_url;
    private List<Goods> goods;

    public String getName() {
        return name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getH5_url() {
        return h5_url;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public static class Goods {

        private String thumb_img;

        public String getThumb_img() {
            return thumb_img;
        }
    }
}
