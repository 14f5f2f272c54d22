/*
 * Draws a ring progress indicator: a full translucent ring and, over it, a white arc whose sweep
 * follows a percentage clamped to 0–100. setData stores the value and invalidates. onDraw
 * recomputes the ring bounds from the current size on every pass, so no size-change handling is
 * needed.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按百分比（0~100）从12点方向顺时针画出进度弧，用于视频播放进度。
 */
public class CirclePercentView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercent;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2dp converted to pixels. Both paints share it so the arc lies exactly on
        // the background ring.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(Color.parseColor("#66FFFFFF"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.WHITE);
    }

    /**
     * @param percent 百分比，超出0~100的按边界处理
     */
    public void setData(float percent) {
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getData() {
        return mPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole line inside the view; without it the outer
        // half of the stroke would be clipped at the edges.
        float half = mArcPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(mRect, mBgPaint);
        // A start angle of -90 is 12 o'clock. At 25% the sweep is 360*25/100 = 90 degrees, ending
        // at 3 o'clock. Dividing by 100f keeps the sweep in float.
        canvas.drawArc(mRect, -90, 360 * mPercent / 100f, false, mArcPaint);
    }
}
