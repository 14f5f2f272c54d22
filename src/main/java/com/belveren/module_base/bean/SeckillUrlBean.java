/*
 * Holds two String values, index and seckill, each null until its setter runs, and the getters
 * return them unchanged.
 */
package com.belveren.module_base.bean;

public class SeckillUrlBean {


    private String index;
    private String seckill;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getSeckill() {
        return seckill;
    }

    public void setSeckill(String seckill) {
        this.seckill = seckill;
    }
}
