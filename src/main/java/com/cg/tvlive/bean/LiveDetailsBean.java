/*
 * Groups three parts returned for one live plan: the plan itself, its goods list and its anchor.
 * The outer class and both nested types implement Serializable, so the whole object can go through
 * Java serialization, for example as a Bundle extra. Any field type that is not serializable would
 * make that fail at run time. Only the plan and the goods can be set from code.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A live plan, its anchor and the goods it sells. The create screen fills one itself before it is
 * sent.
 */
public class LiveDetailsBean implements Serializable {

    private LiveBean live;
    private List<LiveTakeGoodsBean> goods;
    private LiveUserBean live_user;

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public List<LiveTakeGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<LiveTakeGoodsBean> goods) {
        this.goods = goods;
    }

    public LiveUserBean getLive_user() {
        return live_user;
    }

    /**
     * preplay_time is the start in seconds. status 0..2 not played yet, 3 and 4 played back, 5
     * cancelled, 6 expired.
     */
    public static class LiveBean implements Serializable {

        private int l_id;
        private String title;
        private String content;
        private String cover;
        /**
         * Seconds, not milliseconds: multiply as a long before building a time, because
         * 1,700,000,000 times 1000 exceeds the int range.
         */
        private int preplay_time;
        /**
         * status, play_url and the two view counters have no setters, so they only come from
         * parsed data and stay 0 or null on a plan built locally.
         */
        private int status;
        private String play_url;
        private int views;
        private int views_bubble;

        public int getL_id() {
            return l_id;
        }

        public void setL_id(int l_id) {
            this.l_id = l_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getPreplay_time() {
            return preplay_time;
        }

        public void setPreplay_time(int preplay_time) {
            this.preplay_time = preplay_time;
        }

        public int getStatus() {
            return status;
        }

        public String getPlay_url() {
            return play_url;
        }

        public int getViews() {
            return views;
        }

        public int getViews_bubble() {
            return views_bubble;
        }
    }

    /**
     * The anchor of the plan.
     */
    public static class LiveUserBean implements Serializable {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
