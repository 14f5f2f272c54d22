/*
 * One entry made of a name, a Drawable held by reference and two flags, all public and mutable
 * after construction.
 */
package com.belveren.module_base.bean;

import android.graphics.drawable.Drawable;

/**
 * 我的页服务入口：isShow 控制是否显示，isShowRightTopIv 显示右上角标。
 */
public class MyServiceBean {

    public String name;
    public Drawable drawable;
    public boolean isShow;
    public boolean isShowRightTopIv;

    /**
     * With this constructor isShowRightTopIv stays false.
     */
    public MyServiceBean(String name, Drawable drawable, boolean isShow) {
        this.name = name;
        this.drawable = drawable;
        this.isShow = isShow;
    }

    /**
     * Delegates to the three-argument constructor first, then sets the corner-badge flag.
     */
    public MyServiceBean(String name, Drawable drawable, boolean isShow, boolean isShowRightTopIv) {
        this(name, drawable, isShow);
        this.isShowRightTopIv = isShowRightTopIv;
    }
}
