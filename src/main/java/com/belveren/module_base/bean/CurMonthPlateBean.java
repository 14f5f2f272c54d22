/*
 * The amount is kept as a string, with a getter only.
 */
package com.belveren.module_base.bean;

/**
 * 本月平台收益（权益分红）：金额
 */
public class CurMonthPlateBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
