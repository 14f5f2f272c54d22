/*
 * Holds one payment option in read-only fields with no setters; an unset is_default stays 0, so
 * that option is not the preselected one.
 */
package com.belveren.module_base.bean;

/**
 * One way to pay in the pay dialog: pay_name is the key the order screens switch on, front_name
 * the label, is_default 1 marks the preselected one.
 */
public class PayListBean {

    private String pay_name;
    private String front_name;
    private String logo;
    private int is_default;

    public String getPay_name() {
        return pay_name;
    }

    public String getFront_name() {
        return front_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getIs_default() {
        return is_default;
    }
}
