/*
 * Stores one piece of a cut-up article as a ListBean tagged with an HtmlType; the outer class only
 * groups the enum and the row type. The two constructors fill different fields, so which getters
 * return data depends on the piece: content pieces set content and title, the head sets the title
 * and three counts. No field has a setter.
 */
package com.belveren.module_base.bean;

/**
 * Parts of a school article, cut out of its HTML for the article list: a head, text, pictures,
 * videos and audio.
 */
public class SchoolHtmlBean {

    /**
     * Constant names are kept as they stand, imgageUrl included; they are what printing a constant
     * or calling valueOf uses.
     */
    public enum HtmlType {
        head, text, imgageUrl, video, audio
    }

    /**
     * content is the text or the address of the picture, video or audio; title is the article title
     * of the head and the caption of a video.
     */
    public static class ListBean {

        private HtmlType htmlType;
        private String content;
        private String title;
        private String leanNum;
        private String followNum;
        private String likeNum;

        public HtmlType getHtmlType() {
            return htmlType;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getLeanNum() {
            return leanNum;
        }

        public String getFollowNum() {
            return followNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        /**
         * For text, picture, video and audio pieces; leanNum, followNum and likeNum stay null.
         */
        public ListBean(HtmlType htmlType, String content, String title) {
            this.htmlType = htmlType;
            this.content = content;
            this.title = title;
        }

        /**
         * For the head piece; content stays null, and the three counts are taken as text just as
         * given.
         */
        public ListBean(HtmlType htmlType, String title, String leanNum, String followNum, String likeNum) {
            this.htmlType = htmlType;
            this.title = title;
            this.leanNum = leanNum;
            this.followNum = followNum;
            this.likeNum = likeNum;
        }
    }
}
