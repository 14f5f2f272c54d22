/*
 * Pairs a label with its icon Drawable for one entry of the bottom "more" function list, read and
 * replaced through plain getters and setters.
 */
package com.cg.tvlive.bean;

import android.graphics.drawable.Drawable;

public class LiveBottomMoreBean {
    private String name;//底部更多点击功能名称
    private Drawable iconDraw;//图标

    public LiveBottomMoreBean(String name, Drawable iconDraw) {
        this.name = name;
        this.iconDraw = iconDraw;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getIconDraw() {
        return iconDraw;
    }

    public void setIconDraw(Drawable iconDraw) {
        this.iconDraw = iconDraw;
    }
}
