/*
 * The totals are public doubles. list and unlist are null when absent, so check them before
 * iterating.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Settled (list, fee_week) and unsettled (unlist, un_fee_week) earnings of the week.
 */
public class WeekFeeBean {

    public double fee_week;
    public double un_fee_week;
    public List<EarnBean> list;
    public List<EarnBean> unlist;
}
