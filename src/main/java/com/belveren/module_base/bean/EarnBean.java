/*
 * Public string fields read directly; cur_time must be parsed to a number and multiplied by 1000
 * before use as milliseconds.
 */
package com.belveren.module_base.bean;

/**
 * 收益明细的一条，cur_time 为秒（字符串）。
 */
public class EarnBean {

    public String nickname2;
    public String head_pic;
    public String level_name;
    public String level_name2;
    public String order_sn;
    public String cur_time;
    public String commission;
    public String fee;
    public String fee_week;
    public String fee_month;
}
