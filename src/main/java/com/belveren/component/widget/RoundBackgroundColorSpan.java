/*
 * A text span that draws its characters centred on a rounded, filled background rectangle. The
 * span reports a width wider than the text, and draw paints the rectangle from x across the text
 * plus padding on both sides. It then draws the text in the span's own colour and restores the
 * paint's original colour afterwards.
 */
package com.belveren.component.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.blankj.utilcode.util.AdaptScreenUtils;

/**
 * 自定义圆角span
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private int mRadius;
    private int mSize;
    private int padding = 10;//内间距

    public RoundBackgroundColorSpan(int bgColor, int textColor, int mRadius, int padding) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
        // Passing 0 keeps the default padding of 10 on each side of the text.
        if (padding != 0) {
            this.padding = padding;
        }
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int measureText = (int) paint.measureText(text, start, end);
        // The reported width is the measured text plus a fixed 40. It does not depend on the
        // padding value.
        return measureText + 40;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();

        paint.setColor(bgColor);
        paint.setAntiAlias(true);

        int measureText = (int) paint.measureText(text, start, end);

        // The rectangle's right edge is at x + text width + 2 × padding. For example, 60 px of
        // text with padding 10 gives a right edge at x + 80.
        RectF rectF = new RectF(x + 2.5f, top + 1, x + (measureText + 2 * padding), y + paint.descent());
        canvas.drawRoundRect(rectF, AdaptScreenUtils.pt2Px(mRadius), AdaptScreenUtils.pt2Px(mRadius), paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top1 = fontMetrics.top;
        float bottom1 = fontMetrics.bottom;

        // Subtracting half of (top + bottom) from the centre places the middle of the font's glyph
        // box on the rectangle's vertical centre.
        int baseline = (int) (rectF.centerY() - top1 / 2 - bottom1 / 2);
        canvas.drawText(text, start, end, rectF.centerX(), baseline, paint);
        paint.setColor(color);

    }

}
