/*
 * Read-only wrapper around a single brand image string.
 */
package com.belveren.module_base.bean;

/**
 * 首页品牌推广图。
 */
public class HomePinPaiBean {

    private String brand_img;

    public String getBrand_img() {
        return brand_img;
    }
}
