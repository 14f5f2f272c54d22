/*
 * Holds one shop coupon in read-only fields, except isLeftItem, which has a setter and defaults to
 * false.
 */
package com.belveren.module_base.bean;

/**
 * Coupon of a shop page. start_time and end_time are in seconds. isLeftItem is not sent by the
 * server: the shop screen sets it for the two-column layout.
 */
public class ShopCouponBean extends CommonJumpBean {

    private int coupon_type;
    /**
     * denomination and threshold are text, so compare them only after parsing.
     */
    private String denomination;
    private String threshold;
    /**
     * Seconds, so multiply by 1000 for a millisecond clock: 3600 seconds is 3600000 ms.
     */
    private long start_time;
    private long end_time;
    private boolean isLeftItem;

    public int getCoupon_type() {
        return coupon_type;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getThreshold() {
        return threshold;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public boolean isLeftItem() {
        return isLeftItem;
    }

    public void setLeftItem(boolean isLeftItem) {
        this.isLeftItem = isLeftItem;
    }
}
