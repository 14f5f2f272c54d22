/*
 * Read-only profile values filled by parsing; Serializable, so the object can be passed in an
 * Intent or Bundle extra.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

/**
 * The anchor's own data on the live center screen.
 */
public class LiveCenterBean implements Serializable {

    private int user_id;
    private String nickname;
    private String head_pic;
    private String mobile;
    private String slogan;
    /**
     * fans is a plain count, and is_auth is an int flag that callers compare.
     */
    private int fans;
    private int is_auth;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getFans() {
        return fans;
    }

    public int getIs_auth() {
        return is_auth;
    }
}
