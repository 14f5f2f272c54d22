/*
 * ImageSpan that overrides only draw, so the space it takes on the line still comes from
 * ImageSpan's own size calculation.
 */
package com.belveren.module_base.wegit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片与文字垂直居中的ImageSpan：图片画在所在行文字高度的正中，而不是贴着基线。
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        this(drawable, ALIGN_BASELINE);
    }

    public CenterAlignImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // Example: baseline y 100, ascent -30 and descent 8 give a text middle of 89, so a
        // drawable 20 px high starts at 79.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 文字区域的中线（相对基线y），图片的中线对齐到这里
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save and restore keep the translation from affecting text drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
