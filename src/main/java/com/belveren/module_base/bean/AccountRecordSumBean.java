/*
 * Both totals stay strings as received and have getters only, no setters.
 */
package com.belveren.module_base.bean;

/**
 * 账户明细的收入、支出合计。
 */
public class AccountRecordSumBean {

    private String income;
    private String expenditure;

    public String getIncome() {
        return income;
    }

    public String getExpenditure() {
        return expenditure;
    }
}
