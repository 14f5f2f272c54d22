/*
 * Carries a title and three counts, all as Strings, through one constructor that sets every field,
 * and the setters can replace any of them later; implementing Serializable lets Java serialization
 * write an instance, since every field is a String.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

public class SchoolMessageBean implements Serializable {

    private String title;
    private String leanNum;
    private String followNum;
    private String likeNum;

    /**
     * There is no no-argument constructor, so all four values must be supplied up front, and null
     * is stored as given for any of them.
     */
    public SchoolMessageBean(String title, String leanNum, String followNum, String likeNum) {
        this.title = title;
        this.leanNum = leanNum;
        this.followNum = followNum;
        this.likeNum = likeNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeanNum() {
        return leanNum;
    }

    public void setLeanNum(String leanNum) {
        this.leanNum = leanNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }
}
