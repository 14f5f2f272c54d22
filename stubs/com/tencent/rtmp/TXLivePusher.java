// Stand-in for Tencent's live SDK, LiteAVSDK_Professional (com.tencent.rtmp): the served package
// cannot run here (its classes fail the JVM's bytecode verifier, and its pusher is native code built
// for Arm devices only). A plain pusher: there is no camera or encoder here, so the preview view
// stays black and nothing is sent; a push it starts is reported to the app's listener as begun
// (PUSH_EVT_PUSH_BEGIN, on the main thread), the way a stream that reached the server is. Camera,
// mirror and beauty settings have no picture to apply to, so they do nothing.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private ITXLivePushListener listener;
    private String url;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    /** 0: the push started (and, here, is reported as begun on the main thread unless stopped first). */
    public int startPusher(String url) {
        this.url = url;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url.equals(this.url) && listener != null) {
                listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, new Bundle());
            }
        });
        // Always 0 here, whatever the url; the SDK returns a negative code when it cannot start
        // the push.
        return 0;
    }

    public void stopPusher() {
        url = null;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void switchCamera() {
    }

    public void setMirror(boolean mirror) {
    }

    public void setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddyLevel) {
    }

    public void setFaceSlimLevel(int level) {
    }

    public void setEyeScaleLevel(int level) {
    }
}
