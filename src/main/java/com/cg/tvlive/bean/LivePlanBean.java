/*
 * Read-only row of the plan list; popularity is kept as text, while status and preplay_time are
 * ints.
 */
package com.cg.tvlive.bean;

/**
 * A live plan of the anchor's list; preplay_time is the start in seconds.
 */
public class LivePlanBean {

    private int l_id;
    private String title;
    private String cover;
    private int preplay_time;
    private int status;
    private String popularity;

    public int getL_id() {
        return l_id;
    }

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
