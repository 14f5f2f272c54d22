/*
 * Holds a single int, count, read through its getter; it stays 0 when unset.
 */
package com.belveren.module_base.bean;

/**
 * Data of the plate count request: the count the equity centre shows.
 */
public class PlateCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}
