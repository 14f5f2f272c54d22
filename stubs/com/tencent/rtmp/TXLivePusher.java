// Stand-in for Tencent's live SDK, LiteAVSDK_Professional (com.tencent.rtmp): the served package
// cannot run here (its classes fail the JVM's bytecode verifier, and its pusher is native code built
// for Arm devices only). A plain pusher: there is no camera or encoder here, so the preview view
// stays black and nothing is sent; a push it starts is reported to the app's listener as begun
// (PUSH_EVT_PUSH_BEGIN, on the main thread), the way a stream that reached the server is. Camera,
// mirror and beauty settings are kept for the push that has no picture to apply them to.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String url;
    private boolean paused;
    private boolean frontCamera = true;
    private boolean mirror;
    private int beautyStyle;
    private int beautyLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int faceSlimLevel;
    private int eyeScaleLevel;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    /** 0: the push started (and, here, is reported as begun on the main thread). */
    public int startPusher(String url) {
        this.url = url;
        paused = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url.equals(this.url) && listener != null) {
                listener.onPushEvent(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public void stopPusher() {
        url = null;
    }

    public boolean isPushing() {
        return url != null;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean setMirror(boolean mirror) {
        this.mirror = mirror;
        return true;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whitenessLevel, int ruddyLevel) {
        this.beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddyLevel = ruddyLevel;
        return true;
    }

    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }
}
