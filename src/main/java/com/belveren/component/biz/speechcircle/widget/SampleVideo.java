/*
 * Extends SampleCoverVideo with a setUp overload that takes a list of SwitchVideoModel sources but
 * plays only the first one's URL, plus two flags that are held by their setters.
 */
package com.belveren.component.biz.speechcircle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belveren.component.biz.school.player.SampleCoverVideo;
import com.belveren.component.biz.speechcircle.widget.gsyviderplayer.SwitchVideoModel;

import java.util.List;

/**
 * 素材预览的播放器：可传入多路视频（setUp 用第一路），全屏只转横屏。
 */
public class SampleVideo extends SampleCoverVideo {

    private boolean mAutoFullWithSize;
    private boolean mOnlyRotateLand;

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        // A null or empty list leaves the player untouched. Entries after the first are not read
        // here.
        if (url != null && !url.isEmpty()) {
            setUp(url.get(0).getUrl(), cacheWithPlay, null, title);
        }
    }

    /**
     * 全屏时是否按视频宽高决定横竖屏
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * 全屏只转横屏
     */
    public void setOnlyRotateLand(boolean onlyRotateLand) {
        mOnlyRotateLand = onlyRotateLand;
    }
}
