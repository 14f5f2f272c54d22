/*
 * Holds the read-only nickname and head image URL from the profile response. headimgurl keeps the
 * response key's spelling.
 */
package com.belveren.module_base.bean;

/**
 * WeChat's answer to sns/userinfo.
 */
public class WeiXinUser {

    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
