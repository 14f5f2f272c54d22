/*
 * Adds text, sales and purchase-day fields to the goods detail.
 */
package com.belveren.module_base.bean;

public class FreeGoodsDetailBean extends GoodsDetailBean {

    public String recommend;
    public String ad_str;
    public String sales_sum_str;
    public int can_buy_days;
}
