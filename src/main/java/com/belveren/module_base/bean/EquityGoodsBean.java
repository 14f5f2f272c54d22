/*
 * Built locally from a drawable resource id; nothing here is parsed.
 */
package com.belveren.module_base.bean;

/**
 * 权益商品图（本地资源）。
 */
public class EquityGoodsBean {

    public int goodImg;

    public EquityGoodsBean(int goodImg) {
        this.goodImg = goodImg;
    }
}
