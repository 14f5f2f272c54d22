/*
 * Adds a full-size cover image and a centred start button on top of GSYBaseVideoPlayer's own
 * views. The constructor inserts the cover at index 0 so it sits behind every other child, then
 * adds the button, which calls clickStartIcon. That method flips mPlaying and sets both the icon
 * and the cover from it. One tap shows the pause icon and hides the cover; the next tap reverses
 * both.
 */
package com.belveren.component.biz.school.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 标准播放器：在基础播放器（标题、返回、全屏）上加封面图和中间的开始按钮。
 * 点开始按钮（clickStartIcon）切换播放/暂停：播放时封面隐藏。
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    protected final ImageView mThumbImageView;
    protected final ImageView mStartButton;
    protected boolean mPlaying;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbImageView = new ImageView(context);
        mThumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumbImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 开始按钮：播放 ↔ 暂停
     */
    public void clickStartIcon() {
        // mPlaying starts false, so the first tap switches to the playing look.
        mPlaying = !mPlaying;
        mStartButton.setImageResource(mPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbImageView.setVisibility(mPlaying ? View.GONE : View.VISIBLE);
    }
}
