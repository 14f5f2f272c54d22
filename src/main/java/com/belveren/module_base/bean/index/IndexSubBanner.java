/*
 * Holds the title and image of one small banner, filled through setters. It also contains
 * GroupUserBean, a holder for one head picture, which is unrelated to the banner.
 */
package com.belveren.module_base.bean.index;

/**
 * Small banner of a home zone, built from the zone's hc_detail entries.
 */
public class IndexSubBanner {

    private String title;
    private String image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * A user of a group buy; the pile shows their heads.
     */
    public static class GroupUserBean {

        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }
    }
}
