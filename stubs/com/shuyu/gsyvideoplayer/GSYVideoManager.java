// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its video engine
// (ijkplayer) is native code for devices, so the stand-in plays nothing. The shared player manager: it takes
// a player back out of full screen; with nothing playing, pause, resume and release have no video
// to act on.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** True when a player of that screen was in full screen and has left it. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromFull(context);
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    /**
     * Only forgets the full-screen player, which stays where it is; the library's call stops and
     * releases the playing video.
     */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer.releaseFull();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
