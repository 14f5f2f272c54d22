/*
 * Holds the login result, which Serializable lets it travel in an Intent or Bundle. The token
 * fields have no setters and come from the first response. username and header have setters, so
 * they can be filled in after the profile request answers.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * WeChat's answer to oauth2/access_token (access_token, openid, unionid), completed with the
 * user's nickname and head image from sns/userinfo.
 */
public class ThirdLoginResultBean implements Serializable {

    private String access_token;
    private String openid;
    private String unionid;
    private String username;
    private String header;
    private String gender;

    /**
     * The getter is camelCase while the field keeps the response key access_token.
     */
    public String getAccessToken() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * There is no setter, so gender keeps whatever the response wrote into it and stays null
     * otherwise.
     */
    public String getGender() {
        return gender;
    }
}
