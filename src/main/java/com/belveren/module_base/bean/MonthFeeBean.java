/*
 * Public totals and detail lists with no accessors; nothing here keeps a total equal to the sum of
 * its list.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 本月收益（已结算 fee_month / 未结算 un_fee_month）及其明细。
 */
public class MonthFeeBean {

    public double fee_month;
    public double un_fee_month;
    public List<EarnBean> list;
    public List<EarnBean> unlist;
}
