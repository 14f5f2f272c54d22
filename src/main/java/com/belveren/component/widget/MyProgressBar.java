/*
 * Draws two rounded rectangles on each pass: a pale track across the whole view, then a fill sized
 * to progress/max of the view width. Each setter stores its value and invalidates, so the setters
 * can be called in any order and the next draw uses all three values.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条（如抢购剩余库存）：按progress/max画出进度；status为1（进行中）时进度为红色，其他为灰色。
 */
public class MyProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100;
    private int mProgress;
    private int mStatus;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void setStatus(int status) {
        mStatus = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.parseColor("#FFE3E8"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The fraction is clamped to 0..1 and is 0 when max is 0 or negative. For example,
        // progress 30 with max 120 gives 0.25.
        float fraction = mMax <= 0 ? 0 : Math.max(0, Math.min(1f, (float) mProgress / mMax));
        if (fraction > 0) {
            // The fill is never narrower than the view is tall, so a tiny nonzero progress still
            // draws a full round cap. With width 200, height 10 and fraction 0.02 the fill is 10
            // wide instead of 4.
            mRect.right = Math.max(getHeight(), getWidth() * fraction);
            mPaint.setColor(mStatus == 1 ? Color.parseColor("#FE3B5D") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
