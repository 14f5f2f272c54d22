// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served; its video engine
// (ijkplayer) is native code for devices, so the stand-in plays nothing. The app's listener of player events, with nothing done by
// default.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
