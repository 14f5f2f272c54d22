/*
 * Keeps the plate rows in the public field list; every row field, min, max and dish, is text, so
 * none is checked as a number here.
 */
package com.belveren.module_base.bean;

/**
 * Plate rows; the list adapter shows one ListBean a row.
 */
public class PlateListBean {

    public java.util.List<ListBean> list;

    /**
     * dish must hold a number as text: the adapter parses it.
     */
    public static class ListBean {

        public String min;
        public String max;
        public String dish;
    }
}
