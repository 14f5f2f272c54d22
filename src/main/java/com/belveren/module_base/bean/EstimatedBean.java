/*
 * Holds estimated commission and settlement figures: today, this month and last month, settled
 * last month, and all, settled and unsettled fees, plus a settlement time text. Every field is a
 * String, so the values arrive already formatted for display. No sums or conversions happen here,
 * and a missing value stays null rather than 0. A caller that needs numbers must parse each string
 * and handle null or non-numeric text.
 */
package com.belveren.module_base.bean;

public class EstimatedBean {
    /**
     * Commission estimates for three periods, kept as text.
     */
    private String commission_today;
    private String commission_thisMonth;
    private String commission_lastMonth;
    private String settled_lastMonth;
    private String udish;
    /**
     * allFee, settledFee and unsettleFee are stored independently; nothing here checks that
     * settled plus unsettled equals all.
     */
    private String allFee;
    private String settledFee;
    private String unsettleFee;
    /**
     * A display string about when revenue settles, kept as given.
     */
    private String language_revenue_settlement_time;

    public String getCommission_today() {
        return commission_today;
    }

    public void setCommission_today(String commission_today) {
        this.commission_today = commission_today;
    }

    public String getCommission_thisMonth() {
        return commission_thisMonth;
    }

    public void setCommission_thisMonth(String commission_thisMonth) {
        this.commission_thisMonth = commission_thisMonth;
    }

    public String getCommission_lastMonth() {
        return commission_lastMonth;
    }

    public void setCommission_lastMonth(String commission_lastMonth) {
        this.commission_lastMonth = commission_lastMonth;
    }

    public String getSettled_lastMonth() {
        return settled_lastMonth;
    }

    public void setSettled_lastMonth(String settled_lastMonth) {
        this.settled_lastMonth = settled_lastMonth;
    }

    public String getUdish() {
        return udish;
    }

    public void setUdish(String udish) {
        this.udish = udish;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getSettledFee() {
        return settledFee;
    }

    public void setSettledFee(String settledFee) {
        this.settledFee = settledFee;
    }

    public String getUnsettleFee() {
        return unsettleFee;
    }

    public void setUnsettleFee(String unsettleFee) {
        this.unsettleFee = unsettleFee;
    }

    public String getLanguage_revenue_settlement_time() {
        return language_revenue_settlement_time;
    }

    public void setLanguage_revenue_settlement_time(String language_revenue_settlement_time) {
        this.language_revenue_settlement_time = language_revenue_settlement_time;
    }
}
