/*
 * Holds the share data of one article or video in read-only fields, except imageByte, the only
 * field with a setter. Until setImageByte is called, getImageByte returns null.
 */
package com.belveren.module_base.bean;

/**
 * Share info of a school article or video. imageByte is not sent by the server: the screen sets
 * the mini program code there as a Base64 string before the poster is drawn.
 */
public class SchoolShareInfoBean {

    private String title;
    private String coverPhotoUrl;
    private String videoUrl;
    private String wordsContent;
    private String imageByte;

    public String getTitle() {
        return title;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWordsContent() {
        return wordsContent;
    }

    public String getImageByte() {
        return imageByte;
    }

    public void setImageByte(String imageByte) {
        this.imageByte = imageByte;
    }
}
