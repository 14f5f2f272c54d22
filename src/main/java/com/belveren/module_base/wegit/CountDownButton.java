/*
 * startCountDown disables the button and shows the seconds left on each tick. stopCountDown
 * restores the saved text and applies the last enabled state that was requested during the
 * countdown; it runs when the timer finishes or the view is detached. A non-null mTimer is the
 * shared "counting" marker that startCountDown, setEnabled and stopCountDown all read.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 获取验证码按钮：startCountDown后按钮不可点，文字显示剩余秒数，60秒后恢复原文字并重新可点。
 * 倒计时期间外部的setEnabled（如输入框监听）只记下，倒计时结束时才生效。
 */
public class CountDownButton extends AppCompatButton {

    private static final long TOTAL_MILLIS = 60 * 1000L;

    private CountDownTimer mTimer;
    private CharSequence mOriginalText;
    private boolean mEnableCountDown = true;
    private boolean mEnabledAfterCountDown = true;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否启用倒计时，关闭后startCountDown不起作用
     */
    public void setEnableCountDown(boolean enableCountDown) {
        mEnableCountDown = enableCountDown;
    }

    public void startCountDown() {
        // A running timer blocks a second start, so repeated taps neither restart the count nor
        // overwrite mOriginalText with a "60s" label.
        if (!mEnableCountDown || mTimer != null) {
            return;
        }
        mOriginalText = getText();
        // Defaults to enabled unless setEnabled is called while this countdown runs.
        mEnabledAfterCountDown = true;
        super.setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,990 ms left gives (59990+999)/1000 = 60, and 1,001 ms left gives
                // 2.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        // Set right away so the label changes before the first tick arrives.
        setText(TOTAL_MILLIS / 1000 + "s");
        mTimer.start();
    }

    private void stopCountDown() {
        if (mTimer == null) {
            return;
        }
        mTimer.cancel();
        mTimer = null;
        setText(mOriginalText);
        // Applies the state recorded during the countdown. mTimer is already null, so later
        // setEnabled calls take effect directly.
        super.setEnabled(mEnabledAfterCountDown);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mTimer != null) {
            // During the countdown the value is only stored for stopCountDown, so a caller such as
            // an input watcher cannot re-enable the button mid-count.
            mEnabledAfterCountDown = enabled;
            return;
        }
        super.setEnabled(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so no tick updates a detached view, and restores the text and enabled
        // state.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
