/*
 * Public fields: list pairs with commission, and unlist pairs with un_commission.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 收益（已结算 commission / 未结算 un_commission）及其明细。
 */
public class CommissionBean {

    public double commission;
    public double un_commission;
    public List<EarnBean> list;
    public List<EarnBean> unlist;
}
