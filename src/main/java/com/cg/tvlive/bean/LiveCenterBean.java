package com.cg.tvlive.bean;

import java.io.Serializable;

/**
 * The anchor's own data on the live center screen.
 */
public class LiveCenterBean implements Serializable {

    private long user_id;
    private String nickname;
    private String head_pic;
    private String mobile;
    private int fans;
    private int is_auth;

    public long getUser_id() {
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

    public int getFans() {
        return fans;
    }

    public int getIs_auth() {
        return is_auth;
    }
}
