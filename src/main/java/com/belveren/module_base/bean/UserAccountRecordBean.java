/*
 * Its fields are public text. Parse change_time and multiply it by 1000 for millisecond clocks.
 */
package com.belveren.module_base.bean;

/**
 * Row of the account record; change_time is in seconds, as text.
 */
public class UserAccountRecordBean {

    public String title;
    public String user_money;
    public String change_time;
}
