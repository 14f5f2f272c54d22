package com.belveren.module_base.bean;

/**
 * Data of the plate count request: how many dishes were served this month.
 */
public class PlateCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}
