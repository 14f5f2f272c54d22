/*
 * Same shape as CommissionBean: list pairs with fee, and unlist pairs with un_fee.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 今日收益（已结算 fee / 未结算 un_fee）及其明细。
 */
public class FeeBean {

    public double fee;
    public double un_fee;
    public List<EarnBean> list;
    public List<EarnBean> unlist;
}
