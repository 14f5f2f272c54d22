/*
 * Read-only ad data. For example, a 750×300 image shown on a 1080-pixel-wide screen scales to a
 * height of 1080×300/750 = 432 pixels.
 */
package com.belveren.module_base.bean;

/**
 * 我的页广告图。width/height 为图片原始尺寸，用于按屏宽等比缩放。
 */
public class AdImageBean {

    private String image;
    private int width;
    private int height;
    private String image_show; //"1" 时显示广告链接
    private String jump_url;

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImage_show() {
        return image_show;
    }

    public String getJump_url() {
        return jump_url;
    }
}
