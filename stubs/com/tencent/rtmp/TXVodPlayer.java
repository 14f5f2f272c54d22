// Stand-in for Tencent's live SDK, LiteAVSDK_Professional (com.tencent.rtmp): the served package
// cannot run here (its classes fail the JVM's bytecode verifier, and its player is native code built
// for Arm devices only). A plain player: it has no decoder, so a
// play it starts ends at once, reported to the app's listener (PLAY_EVT_PLAY_BEGIN, then
// PLAY_EVT_PLAY_END, on the main thread) the way a video that begins and finishes is; pause,
// resume, seek and mute have no video to act on.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private boolean autoPlay = true;
    private boolean mute;
    private int renderMode;
    private int renderRotation;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setRenderRotation(int renderRotation) {
        this.renderRotation = renderRotation;
    }

    /** 0: the play started (and, here, ends at once). */
    public int startPlay(String url) {
        // autoPlay is never read: BEGIN and END follow even after setAutoPlay(false), which in the
        // SDK loads the video and waits for resume(); no PLAY_EVT_PLAY_PROGRESS is sent either.
        playing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playing) {
                if (listener != null) {
                    listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                }
                if (playing && listener != null) {
                    listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
                }
                playing = false;
            }
        });
        return 0;
    }

    public void stopPlay(boolean clearLastFrame) {
        playing = false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(float seconds) {
    }
}
