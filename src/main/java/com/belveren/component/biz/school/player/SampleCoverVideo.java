/*
 * Extends the standard player with cover loading and a stored drawable for the volume dialog's
 * progress bar. loadCoverImage passes a url and a resource id to GlideUtils along with the
 * thumbnail view that the parent class creates.
 */
package com.belveren.component.biz.school.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.belveren.component.biz.school.player.view.StandardGSYVideoPlayer;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 带封面的播放器：封面取视频地址（或图片地址）的画面，加载中和失败时显示默认图。
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    protected Drawable mVolumeProgressDrawable;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The thumbnail view exists from construction, so this can be called any time after the player
     * is created.
     */
    public void loadCoverImage(String url, int res) {
        GlideUtils.loadCoverImage(url, mThumbImageView, res);
    }

    /**
     * 音量弹窗的进度条样式
     */
    public void setDialogVolumeProgressBar(Drawable drawable) {
        mVolumeProgressDrawable = drawable;
    }
}
