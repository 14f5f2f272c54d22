/*
 * Draws floating dots for the like animation. Each startAnimation call creates a Bubble with its
 * own ValueAnimator. On every frame the animator's listener moves the bubble and fades it, then
 * calls invalidate, and onDraw paints every bubble in mBubbles. A bubble removes itself from the
 * shared list when its animation reaches 1. stopAnimation, which also runs on detach, cancels
 * everything.
 */
package com.belveren.component.widget.douquan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞冒泡：每次startAnimation从底部中间冒出一个彩色圆点，左右摆动着升到顶部并渐隐；stopAnimation清掉全部。
 */
public class BubbleView extends View {

    private static final int[] COLORS = {0xFFFE3B5D, 0xFFFF9800, 0xFFFFC107, 0xFF4CAF50, 0xFF2196F3, 0xFFE91E63};
    private static final long DURATION = 2000;

    private final List<Bubble> mBubbles = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 冒一个泡
     *
     * @param width  冒泡区域宽
     * @param height 冒泡区域高
     */
    public void startAnimation(int width, int height) {
        Bubble bubble = new Bubble();
        bubble.color = COLORS[mRandom.nextInt(COLORS.length)];
        // The radius is a tenth of the width, never below 4px. A width of 100 gives 10.
        bubble.radius = Math.max(4, width / 10f);
        // The sideways amplitude is random in [-width/4, width/4). Its sign decides whether the
        // bubble bows left or right.
        bubble.swing = (mRandom.nextFloat() - 0.5f) * width / 2;
        bubble.animator = ValueAnimator.ofFloat(0, 1);
        bubble.animator.setDuration(DURATION);
        bubble.animator.setInterpolator(new AccelerateInterpolator(0.6f));
        bubble.animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            // sin(t·π) is 0 at t = 0 and t = 1, so the bubble starts and ends at the horizontal
            // centre and strays furthest at t = 0.5.
            bubble.x = width / 2f + bubble.swing * (float) Math.sin(t * Math.PI);
            // The centre moves from height − radius, which rests the circle on the bottom edge, up
            // to radius, which puts it against the top. With height 200 and radius 10 it travels
            // from y = 190 to y = 10.
            bubble.y = height - bubble.radius - (height - 2 * bubble.radius) * t;
            // Fades linearly with t, from fully opaque to transparent.
            bubble.alpha = (int) (255 * (1 - t));
            // Only the final frame removes the bubble. A cancelled animator may never reach t = 1,
            // so stopAnimation clears the list itself.
            if (t >= 1) {
                mBubbles.remove(bubble);
            }
            invalidate();
        });
        mBubbles.add(bubble);
        bubble.animator.start();
    }

    public void stopAnimation() {
        // Goes through a copy, so the list can change while the animators are cancelled. The clear
        // afterwards then empties it in any case.
        for (Bubble bubble : new ArrayList<>(mBubbles)) {
            bubble.animator.cancel();
        }
        mBubbles.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Bubble bubble : mBubbles) {
            mPaint.setColor(bubble.color);
            mPaint.setAlpha(bubble.alpha);
            canvas.drawCircle(bubble.x, bubble.y, bubble.radius, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the running animators so they stop calling invalidate on a view that is no
        // longer attached.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private static class Bubble {
        ValueAnimator animator;
        int color = Color.RED;
        int alpha = 255;
        float x;
        float y;
        float radius;
        float swing;
    }
}
