/*
 * Fields are set once in the constructor and only read back. SampleVideo's list setUp uses getUrl
 * of the first entry.
 */
package com.belveren.component.biz.speechcircle.widget.gsyviderplayer;

/**
 * 播放器可切换的一路视频：名称（清晰度）和地址
 */
public class SwitchVideoModel {

    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
