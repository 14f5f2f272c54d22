/*
 * Holds one lottery: the form values as strings, an int release flag and id, and two server
 * timestamps. Name, counts, time, type and the release flag have setters for the anchor's form.
 * ll_id, start_time and now only arrive from parsed data.
 */
package com.cg.tvlive.bean;

/**
 * A lottery of a live room. The anchor's dialog fills a new one; an untouched one prints like a
 * new LotteryBean. start_time and now are server seconds.
 */
public class LotteryBean {

    private String name;
    private String total_num;
    private String virtual_num;
    private String time;
    private String type;
    private int is_release;
    private int ll_id;
    private long start_time;
    /**
     * now comes from the server along with start_time, so elapsed time is now minus start_time
     * without using the device clock: 1030 and 1000 give 30 seconds.
     */
    private long now;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getVirtual_num() {
        return virtual_num;
    }

    public void setVirtual_num(String virtual_num) {
        this.virtual_num = virtual_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_release() {
        return is_release;
    }

    public void setIs_release(int is_release) {
        this.is_release = is_release;
    }

    public int getLl_id() {
        return ll_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getNow() {
        return now;
    }

    @Override
    public String toString() {
        // Lists every field; null strings print as null and unset numbers as 0.
        return "LotteryBean{name=" + name + ", total_num=" + total_num + ", virtual_num=" + virtual_num
                + ", time=" + time + ", type=" + type + ", is_release=" + is_release + ", ll_id=" + ll_id
                + ", start_time=" + start_time + ", now=" + now + "}";
    }
}
