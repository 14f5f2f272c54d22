/*
 * Base class for scan screens. onCreate makes a main-thread handler for subclasses and then calls
 * setUI. onDestroy removes everything still posted to that handler, so none of it runs after the
 * screen is gone.
 */
package com.leo.libqrcode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 扫码页基类：子类在 setUI 中设置界面，识别结果交给 scanResult。
 * 这里的机器没有摄像头，预览不出结果，也没有闪光灯可开关。
 */
public abstract class CaptureActivity extends AppCompatActivity {

    protected Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        setUI();
    }

    protected abstract void setUI();

    public abstract void scanResult(String rawResult);

    /**
     * 开关闪光灯
     */
    protected void light() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
