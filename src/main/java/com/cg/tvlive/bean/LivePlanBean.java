package com.cg.tvlive.bean;

/**
 * A live plan of the anchor's list; preplay_time is the start in seconds.
 */
public class LivePlanBean {

    private String title;
    private String cover;
    private int preplay_time;
    private int status;
    private String popularity;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getPreplay_time() {
        return preplay_time;
    }

    public int getStatus() {
        return status;
    }

    public String getPopularity() {
        return popularity;
    }
}
