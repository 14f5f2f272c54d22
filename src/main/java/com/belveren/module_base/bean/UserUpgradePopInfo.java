/*
 * Holds the avatar, nickname and message text of one upgrade notice. There are no setters, so the
 * fields are only filled by code that writes them directly.
 */
package com.belveren.module_base.bean;

/**
 * Who has just upgraded, for the gold animation of the main screen.
 */
public class UserUpgradePopInfo {

    private String avatar;
    private String nickname;
    private String text;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getText() {
        return text;
    }
}
