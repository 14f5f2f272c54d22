/*
 * Three read-only int counters, each 0 when absent, so a zero count cannot be told apart from a
 * missing value.
 */
package com.belveren.module_base.bean;

/**
 * Order counters of the mine tab: unpaid, not yet shipped, not yet received.
 */
public class OrderNumBean {

    private int unPay;
    private int unShipping;
    private int unReceive;

    public int getUnPay() {
        return unPay;
    }

    public int getUnShipping() {
        return unShipping;
    }

    public int getUnReceive() {
        return unReceive;
    }
}
