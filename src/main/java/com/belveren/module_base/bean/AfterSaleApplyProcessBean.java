/*
 * One read-only progress entry; create_time must be multiplied by 1000 for Java milliseconds, so
 * 90 becomes 90,000.
 */
package com.belveren.module_base.bean;

/**
 * 售后进度的一条记录，create_time 为秒。
 */
public class AfterSaleApplyProcessBean {

    private String msg;
    private String remark;
    private long create_time;

    public String getMsg() {
        return msg;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreate_time() {
        return create_time;
    }
}
