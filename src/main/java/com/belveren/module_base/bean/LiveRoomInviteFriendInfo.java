/*
 * Carries two text values, invite_desc and invite_help, and two int counts, attend_count and
 * invite_count, each behind a plain getter and setter with no validation.
 */
package com.belveren.module_base.bean;

public class LiveRoomInviteFriendInfo {

    private String invite_desc;
    private String invite_help;
    /**
     * Both counts default to 0; nothing here keeps them non-negative or ties attend_count to
     * invite_count.
     */
    private int attend_count;
    private int invite_count;

    public String getInvite_desc() {
        return invite_desc;
    }

    public void setInvite_desc(String invite_desc) {
        this.invite_desc = invite_desc;
    }

    public String getInvite_help() {
        return invite_help;
    }

    public void setInvite_help(String invite_help) {
        this.invite_help = invite_help;
    }

    public int getAttend_count() {
        return attend_count;
    }

    public void setAttend_count(int attend_count) {
        this.attend_count = attend_count;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }
}
