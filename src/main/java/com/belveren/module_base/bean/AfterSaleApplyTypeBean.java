/*
 * Immutable once built, because id and title are set only through the constructor.
 */
package com.belveren.module_base.bean;

/**
 * 售后选项（货物状态或退款原因）。
 */
public class AfterSaleApplyTypeBean {

    private int id;
    private String title;

    public AfterSaleApplyTypeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
