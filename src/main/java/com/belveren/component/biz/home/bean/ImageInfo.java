/*
 * Holds a picture's width and height as two ints, each written through its own setter with no
 * checks; both stay 0 until set.
 */
package com.belveren.component.biz.home.bean;

/**
 * Size of a home picture, from the zone's image_info.
 */
public class ImageInfo {

    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
