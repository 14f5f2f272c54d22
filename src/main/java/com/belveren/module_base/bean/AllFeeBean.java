/*
 * The total is kept as a string and exposed through a getter only.
 */
package com.belveren.module_base.bean;

/**
 * 全部收益（累计分红）
 */
public class AllFeeBean {

    private String all_fee;

    public String getAll_fee() {
        return all_fee;
    }
}
