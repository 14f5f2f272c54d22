/*
 * Read-only title and content strings, each null if never filled.
 */
package com.belveren.module_base.bean;

/**
 * 下单前的商品提示。
 */
public class GoodsCheckBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
