/*
 * Read-only id, name and avatar of one admin; user_id is the int key for that user.
 */
package com.cg.tvlive.bean;

/**
 * An administrator of a live room.
 */
public class LiveRoomAdminBean {

    private int user_id;
    private String nickname;
    private String head_pic;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
