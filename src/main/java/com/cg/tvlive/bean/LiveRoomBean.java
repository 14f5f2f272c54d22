/*
 * All five values are strings and none has a setter, so a bean built locally rather than parsed
 * stays all null.
 */
package com.cg.tvlive.bean;

/**
 * 开播结果：推流地址、观众拉流地址、聊天室 id，以及登录聊天室用的账号和令牌
 */
public class LiveRoomBean {

    private String push_url;
    private String play_url;
    private String room_id;
    private String accid;
    private String im_token;

    public String getPush_url() {
        return push_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getAccid() {
        return accid;
    }

    public String getIm_token() {
        return im_token;
    }
}
