/*
 * Set through the constructor, but the fields stay public and mutable, so a cell's states can
 * change from 0 to 1 in place.
 */
package com.belveren.module_base.bean;

/**
 * 售后凭证图片格子。url 是本地图片路径（String）或占位图资源 id（Integer）；states 0 为添加占位，1 为已选图片。
 */
public class AfterSaleAddImageBean<T> {

    public String id;
    public T url;
    public int states;

    public AfterSaleAddImageBean(String id, T url, int states) {
        this.id = id;
        this.url = url;
        this.states = states;
    }
}
