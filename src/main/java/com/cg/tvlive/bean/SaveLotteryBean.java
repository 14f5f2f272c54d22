/*
 * Holds a lottery's ID, the current time and the draw time as ints. Each is read and set through
 * plain accessors, with no checks or derived values.
 */
package com.cg.tvlive.bean;

public class SaveLotteryBean {
    private int ll_id;//抽奖ID
    private int now;//当前时间
    private int start_time;//开奖时间

    public int getLl_id() {
        return ll_id;
    }

    public void setLl_id(int ll_id) {
        this.ll_id = ll_id;
    }

    public int getNow() {
        return now;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }
}
