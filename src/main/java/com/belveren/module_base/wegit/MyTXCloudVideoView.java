/*
 * A video view that lazily creates one on-demand player bound to itself and tracks a play state of
 * idle, playing or paused. startPlay creates the player on first use, applies the stored mute flag
 * and starts the URL. pausePlay and startOrResumePlay move between states and report each change
 * through the same listener that receives the forwarded player events. A play-end event returns
 * the state to idle, so the next startOrResumePlay starts from the beginning. onDestroy releases
 * the player, and a later startPlay builds a new one.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 自带点播播放器的视频View（商品详情轮播里的视频）：记录播放状态（未播/播放中/暂停）和静音，
 * 播放器事件原样转给TXPlayListener，暂停、恢复时再额外发出PLAY_EVT_PLAY_PAUSE / PLAY_EVT_PLAY_RESUME。
 */
public class MyTXCloudVideoView extends TXCloudVideoView {

    /**
     * Values returned by getPlayStatus.
     */
    public static final int PLAY_STATUS_IDLE = 0;
    public static final int PLAY_STATUS_PLAYING = 1;
    public static final int PLAY_STATUS_PAUSE = 2;

    /** 开始播放（播放器的首帧开始事件） */
    public static final int PLAY_EVT_PLAY_START = TXLiveConstants.PLAY_EVT_PLAY_BEGIN;
    /** 本View暂停播放时发出 */
    public static final int PLAY_EVT_PLAY_PAUSE = -2004;
    /** 本View恢复播放时发出 */
    public static final int PLAY_EVT_PLAY_RESUME = -2005;

    /**
     * Created lazily in startPlay and released in onDestroy; null means no player exists.
     */
    private TXVodPlayer mPlayer;
    private String mPlayUrl;
    private int mPlayStatus = PLAY_STATUS_IDLE;
    /**
     * Stored separately so a mute set before the player exists is applied when startPlay creates
     * it.
     */
    private boolean mMute;
    private TXPlayListener mListener;

    public MyTXCloudVideoView(Context context) {
        super(context);
    }

    public MyTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayUrl(String url) {
        mPlayUrl = url;
    }

    public void setTXPlayListener(TXPlayListener listener) {
        mListener = listener;
    }

    public int getPlayStatus() {
        return mPlayStatus;
    }

    public void startPlay() {
        // With no URL nothing happens and the state stays as it was.
        if (mPlayUrl == null) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = new TXVodPlayer(getContext());
            // Binds rendering to this view. This is done only once because the player is reused by
            // later startPlay calls.
            mPlayer.setPlayerView(this);
            mPlayer.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                    if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        // Reset before forwarding, so a listener reacting to the end event already
                        // sees idle.
                        mPlayStatus = PLAY_STATUS_IDLE;
                    }
                    if (mListener != null) {
                        mListener.onPlayEvent(player, event, param);
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer player, Bundle param) {
                    if (mListener != null) {
                        mListener.onNetStatus(player, param);
                    }
                }
            });
        }
        mPlayer.setMute(mMute);
        // Calling this while already playing starts the URL again; startOrResumePlay avoids that
        // by checking the state first.
        mPlayer.startPlay(mPlayUrl);
        mPlayStatus = PLAY_STATUS_PLAYING;
    }

    public void pausePlay() {
        // Only a playing video can be paused, so repeated calls send no duplicate pause events.
        if (mPlayer == null || mPlayStatus != PLAY_STATUS_PLAYING) {
            return;
        }
        mPlayer.pause();
        mPlayStatus = PLAY_STATUS_PAUSE;
        dispatch(PLAY_EVT_PLAY_PAUSE);
    }

    /**
     * 暂停中则继续播放，未播放（或已播完）则从头播放
     */
    public void startOrResumePlay() {
        // Resume applies only to an existing player in pause. Idle, including after play end,
        // falls through to startPlay, and playing does nothing.
        if (mPlayer != null && mPlayStatus == PLAY_STATUS_PAUSE) {
            mPlayer.resume();
            mPlayStatus = PLAY_STATUS_PLAYING;
            dispatch(PLAY_EVT_PLAY_RESUME);
        } else if (mPlayStatus != PLAY_STATUS_PLAYING) {
            startPlay();
        }
    }

    public void setMute(boolean mute) {
        mMute = mute;
        if (mPlayer != null) {
            // Applied immediately if a player exists; otherwise startPlay applies it later.
            mPlayer.setMute(mute);
        }
    }

    public boolean getMute() {
        return mMute;
    }

    private void dispatch(int event) {
        if (mListener != null) {
            // Synthetic events carry an empty Bundle and the current player instance.
            mListener.onPlayEvent(mPlayer, event, new Bundle());
        }
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            // The listener is detached before stopping, so events raised while the player stops
            // are not forwarded.
            mPlayer.setVodListener(null);
            mPlayer.stopPlay(true);
            mPlayer = null;
        }
        // Reset even when no player exists, so a later startOrResumePlay starts fresh.
        mPlayStatus = PLAY_STATUS_IDLE;
        super.onDestroy();
    }

    public interface TXPlayListener {
        void onPlayEvent(TXVodPlayer player, int event, Bundle param);

        void onNetStatus(TXVodPlayer player, Bundle param);
    }
}
