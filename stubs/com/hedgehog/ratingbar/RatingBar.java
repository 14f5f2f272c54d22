// Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar is not served here): keeps a rating of
// 0..5 stars and draws that many filled stars, the rest hollow.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class RatingBar extends View {

    private static final int STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFB402);
        mPaint.setStrokeWidth(SizeUtils.dp2px(1));
    }

    public void setStar(float rating) {
        mRating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = SizeUtils.dp2px(14);
        setMeasuredDimension(resolveSize(size * STARS + SizeUtils.dp2px(4) * (STARS - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        float gap = STARS > 1 ? (getWidth() - size * STARS) / (STARS - 1) : 0;
        for (int i = 0; i < STARS; i++) {
            starPath(i * (size + gap), size);
            mPaint.setStyle(i < Math.round(mRating) ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawPath(mStar, mPaint);
        }
    }

    /** A five-pointed star in the square at (left, 0) with the given side. */
    private void starPath(float left, float size) {
        mStar.reset();
        float r = size / 2, cx = left + r, cy = r;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float radius = p % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (p == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
