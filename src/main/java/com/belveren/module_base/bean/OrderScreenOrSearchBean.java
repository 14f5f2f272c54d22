/*
 * Holds order filter values built through one of two constructors: the first sets platfrom, isMy,
 * isRefund and both date strings, and the second sets only isMy and keyword. Afterwards only
 * keyword has a setter; the other fields are fixed once constructed.
 */
package com.belveren.module_base.bean;

public class OrderScreenOrSearchBean {
    private int platfrom;
    private int isMy;
    private int isRefund;
    private String sDate = "2019-01-01";
    private String eDate = "2020-01-01";
    /**
     * 关键字
     */
    private String keyword = "";

    public OrderScreenOrSearchBean(int platfrom, int isMy, int isRefund, String sDate, String eDate) {
        this.platfrom = platfrom;
        this.isMy = isMy;
        this.isRefund = isRefund;
        this.sDate = sDate;
        this.eDate = eDate;
    }

    /**
     * Fields this constructor skips keep their initial values: sDate and eDate keep their default
     * strings, and platfrom and isRefund stay 0. The five-argument constructor, in turn, leaves
     * keyword as the empty string.
     */
    public OrderScreenOrSearchBean(int isMy, String keyword) {
        this.isMy = isMy;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPlatfrom() {
        return platfrom;
    }

    public int getIsMy() {
        return isMy;
    }

    public String getsDate() {
        return sDate;
    }

    public String geteDate() {
        return eDate;
    }
}
