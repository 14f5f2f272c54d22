/*
 * Describes one live-room user by ID, nickname and avatar, with an optional chat message, status
 * flags and anchor display data. Constructors fill the identity and optionally the message, or
 * copy the identity from a LiveCenterBean. The flags start at isAdmin 1, isLive 1, isForbidTalk 0
 * and isKickOut 0 until a setter changes them. The ID is stored as a long but can be read either
 * as a truncated int or as a full string.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

/**
 * 用户信息bean，用户管理和禁言统一用这个bean类处理
 */
public class LiveUserInfo implements Serializable{

    String nickName;//昵称
    long userId;//用户id
    String avatar;//头像
    String msg;//发送的消息内容

    int isAdmin = 1;//是否为管理员
    int isLive = 1;//是否开播

    int isForbidTalk = 0;//是否被禁言
    int isKickOut = 0;//是否被踢出

    /**
     * Both start empty rather than null, so a fresh instance never returns null for them.
     */
    String popularity = "";//主播的人气值
    String bubble = "";//主播的文本框气泡

    public LiveUserInfo() {

    }

    public LiveUserInfo(long id, String nickName, String avatar) {
        this.nickName = nickName;
        this.userId = id;
        this.avatar = avatar;
    }

    public LiveUserInfo(long id, String nickName, String avatar,String msg) {
        this.nickName = nickName;
        this.userId = id;
        this.avatar = avatar;
        this.msg = msg;
    }
    /**
     * A null bean leaves nickName and avatar null and userId 0, while the flag defaults still
     * apply.
     */
    public LiveUserInfo(LiveCenterBean liveCenterBean) {
        if (liveCenterBean!=null){
            nickName = liveCenterBean.getNickname();
            userId = liveCenterBean.getUser_id();
            avatar = liveCenterBean.getHead_pic();
        }
    }

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsForbidTalk() {
        return isForbidTalk;
    }

    public void setIsForbidTalk(int isForbidTalk) {
        this.isForbidTalk = isForbidTalk;
    }

    public int getIsKickOut() {
        return isKickOut;
    }

    public void setIsKickOut(int isKickOut) {
        this.isKickOut = isKickOut;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    /**
     * Narrows the long ID to int, keeping only the low 32 bits, so an ID of 4294967297 comes back
     * as 1. getUserIdStr keeps the full value as "4294967297".
     */
    public int getUserId() {
        return (int) userId;
    }
    public String getUserIdStr() {
        return userId + "";
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists every field except bubble.
        return "LiveUserInfo{" +
                "nickName='" + nickName + '\'' +
                ", userId=" + userId +
                ", avatar='" + avatar + '\'' +
                ", msg='" + msg + '\'' +
                ", isAdmin=" + isAdmin +
                ", isLive=" + isLive +
                ", isForbidTalk=" + isForbidTalk +
                ", isKickOut=" + isKickOut +
                ", popularity=" + popularity +
                '}';
    }
}
