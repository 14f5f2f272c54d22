/*
 * Holds the head picture and the text of one barrage line. Both are read-only strings filled from
 * the response.
 */
package com.belveren.module_base.bean;

/**
 * Barrage line of the welfare screen.
 */
public class WealBarrageBean {

    private String head_pic;
    private String barrage;

    public String getHead_pic() {
        return head_pic;
    }

    public String getBarrage() {
        return barrage;
    }
}
