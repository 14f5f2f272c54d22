/*
 * Wraps a video address as a banner item: getXBannerUrl returns it so the banner library can load
 * it. It also keeps a last play status and a play progress, both starting at 0, which callers set
 * and read between plays.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class VideoBean extends SimpleBannerInfo {

    private int lastPlayStatus = 0;
    private int playProgress = 0;

    public int getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public int getLastPlayStatus() {
        return lastPlayStatus;
    }

    public void setLastPlayStatus(int lastPlayStatus) {
        this.lastPlayStatus = lastPlayStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    public VideoBean(String videoUrl) {

        url = videoUrl;

    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }


}
