/*
 * Four public fields set directly; isTitle defaults to false, so a new row counts as an item until
 * it is marked.
 */
package com.belveren.module_base.bean;

/**
 * Row of the classify list: a title row when isTitle is set, otherwise an item with name and
 * image.
 */
public class RightBean {

    public boolean isTitle;
    public String titleName;
    public String name;
    public String imgsrc;
}
