/*
 * A text view that draws a six-cell box in place of its text: an outer border, five inner
 * dividers, and one black dot per entered character, up to six. Content comes from setText. onDraw
 * never calls super, so the characters themselves are never shown.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 6位支付密码框：画出6个连在一起的格子，已输入几位就在前几格中间画黑点，不显示明文。
 * 内容由自定义数字键盘通过setText写入。
 */
public class PayPasswordEditText extends AppCompatTextView {

    public static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PayPasswordEditText(Context context) {
        this(context, null);
    }

    public PayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#DDDDDD"));
        mDotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderPaint.getStrokeWidth() / 2;
        // The cell width spans the width between the half-stroke insets; a width of 601 px with a
        // 1 px stroke gives (601-1)/6 = 100.
        float cell = (getWidth() - 2 * half) / PASSWORD_LENGTH;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(mRect, mBorderPaint);
        // Runs from 1 up to but not including 6, so only the five inner dividers are drawn; the
        // rectangle supplies the outer edges.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + cell * i;
            canvas.drawLine(x, half, x, getHeight() - half, mBorderPaint);
        }
        // Characters beyond six draw no extra dots.
        int count = Math.min(PASSWORD_LENGTH, getText().length());
        // One eighth of the smaller of cell width and height; a cell of 100 and a height of 80
        // give a radius of 10.
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < count; i++) {
            // Centered in cell i: with cell 100 and half 0.5, the third dot (i = 2) sits at x =
            // 0.5 + 200 + 50 = 250.5.
            canvas.drawCircle(half + cell * i + cell / 2, getHeight() / 2f, radius, mDotPaint);
        }
    }
}
