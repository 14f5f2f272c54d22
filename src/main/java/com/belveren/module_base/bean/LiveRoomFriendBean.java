/*
 * Read-only friend row; invite_count_txt is a ready-made text rather than a number.
 */
package com.belveren.module_base.bean;

/**
 * 直播间邀请的好友。
 */
public class LiveRoomFriendBean {

    private String nickname;
    private String head_pic;
    private String invite_count_txt;

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getInvite_count_txt() {
        return invite_count_txt;
    }
}
