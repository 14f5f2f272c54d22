/*
 * Inherits the jump fields from CommonJumpBean and declares none of those names itself, which
 * keeps one field per JSON name. Its own fields, time included, are read-only strings.
 */
package com.belveren.module_base.bean;

/**
 * 商品详情页的滚动播报，点击按 topic_type/topic_content 跳转。
 */
public class BarrageBean extends CommonJumpBean {

    private String barrage_text;
    private String head_pic;
    private String name;
    private String image;
    private String time;

    public String getBarrage_text() {
        return barrage_text;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTime() {
        return time;
    }
}
