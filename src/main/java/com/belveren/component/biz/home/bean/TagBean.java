/*
 * Holds a tag's name and colour as two strings, each written through its own setter with no
 * checks; both stay null until set.
 */
package com.belveren.component.biz.home.bean;

/**
 * Tag of a home goods: its text and colour.
 */
public class TagBean {

    private String name;
    private String color;

    public void setName(String name) {
        this.name = name;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
