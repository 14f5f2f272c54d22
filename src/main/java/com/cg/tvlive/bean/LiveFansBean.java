/*
 * Read-only name and avatar text of one fan, filled by parsing.
 */
package com.cg.tvlive.bean;

/**
 * A fan of the anchor.
 */
public class LiveFansBean {

    private String nickname;
    private String head_pic;

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
