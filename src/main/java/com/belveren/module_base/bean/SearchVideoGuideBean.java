/*
 * Holds two Strings, tb_teach_video and tb_teach_thumb, whose underscore names carry over into
 * their getter and setter names; both are null until set.
 */
package com.belveren.module_base.bean;

public class SearchVideoGuideBean {

    private String tb_teach_video;
    private String tb_teach_thumb;

    public String getTb_teach_video() {
        return tb_teach_video;
    }

    public void setTb_teach_video(String tb_teach_video) {
        this.tb_teach_video = tb_teach_video;
    }

    public String getTb_teach_thumb() {
        return tb_teach_thumb;
    }

    public void setTb_teach_thumb(String tb_teach_thumb) {
        this.tb_teach_thumb = tb_teach_thumb;
    }
}
