/*
 * is_virtual is text, so compare it with "1".equals(...), which stays false when the value is
 * null.
 */
package com.cg.tvlive.bean;

/**
 * A winner of a live lottery; is_virtual "1" marks a made-up one.
 */
public class LiveWinningBean {

    private String nickname;
    private String is_virtual;

    public String getNickname() {
        return nickname;
    }

    public String getIs_virtual() {
        return is_virtual;
    }
}
