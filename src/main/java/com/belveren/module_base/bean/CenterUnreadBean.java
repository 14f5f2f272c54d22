/*
 * Holds three unread message counts. Each count is 0 until it is set.
 */
package com.belveren.module_base.bean;

public class CenterUnreadBean {
    private int open_msg; // 开卡消息
    private int income_num; // 收益热消息
    private int system_num; // 系统消息

    public int getOpen_msg() {
        return open_msg;
    }

    public void setOpen_msg(int open_msg) {
        this.open_msg = open_msg;
    }

    public int getIncome_num() {
        return income_num;
    }

    public void setIncome_num(int income_num) {
        this.income_num = income_num;
    }

    public int getSystem_num() {
        return system_num;
    }

    public void setSystem_num(int system_num) {
        this.system_num = system_num;
    }
}
