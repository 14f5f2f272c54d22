/*
 * Single no-argument callback invoked with no result data.
 */
package com.belveren.module_base.interfaceutils;

/**
 * 计时结束的回调
 */
public interface OnTimerResultListener {
    void onTimerResult();
}
