/*
 * Scrolls one line of text by driving the view's scroll offset with an endlessly repeating linear
 * animator. The offset runs from minus the view width (text just past the right edge) to the text
 * width (text just past the left edge). startScroll measures the current text and width, so call
 * it after layout and after any text change. stopScroll cancels the animator and resets the
 * offset.
 */
package com.belveren.module_base.wegit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯文字：startScroll后单行文字从右边进入、从左边移出，循环滚动；一轮的时长由setRndDuration设定。
 */
public class MarqueeTextView extends AppCompatTextView {

    private int mRndDuration = 5000;
    private ValueAnimator mAnimator;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    /**
     * @param duration 滚动一轮的时长，毫秒
     */
    public void setRndDuration(int duration) {
        // Zero or negative durations are raised to 1 ms.
        mRndDuration = Math.max(1, duration);
    }

    public void startScroll() {
        // Any running animator is cancelled first so two animators never compete for the scroll
        // position.
        stopScroll();
        int width = getWidth();
        int textWidth = (int) getPaint().measureText(getText().toString());
        // With width 300 and text 500, scrollX runs from -300 to 500, which is 800 px per round.
        mAnimator = ValueAnimator.ofInt(-width, textWidth);
        mAnimator.setDuration(mRndDuration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    public void stopScroll() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Resets the offset so the text shows unscrolled after stopping.
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
