/*
 * Pairs a drawable int with a title; both stay public and mutable after construction.
 */
package com.belveren.module_base.bean;

/**
 * 更多菜单的一项。
 */
public class MenuBean {

    public int drawable;
    public String title;

    public MenuBean(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }
}
