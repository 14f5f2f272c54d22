/*
 * Converts its dp and sp arguments to pixels once, in the constructor, and uses them in the two
 * ReplacementSpan callbacks. getSize reports the tag's width plus the right margin, and draw
 * paints the rounded background and the tag text at the given x. Both switch the line's Paint to
 * the tag size only while measuring and then restore it, so the surrounding text keeps its own
 * size and color. The covered characters themselves are never drawn.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * 圆角背景标签（如标题前的“置顶”）：把所覆盖的字符替换成一个带圆角底色的固定文字，
 * 文字字号、内边距、圆角都可指定，右边可再留setRightMarginDpValue的空白。
 * 与RoundBackgroundColorSpan不同，它画自己的文字而不是被覆盖的字符。
 */
public class RoundBackgroundColorSpan1 extends ReplacementSpan {

    private final Context mContext;
    private final int mBgColor;
    private final int mTextColor;
    private final String mText;
    private final float mRadius;
    private final float mPaddingH;
    private final float mPaddingV;
    private final float mTextSize;
    /**
     * Not final because setRightMarginDpValue can set it after construction. It only adds to the
     * width getSize reports, so the blank space falls after the background.
     */
    private float mRightMargin;

    /**
     * @param bgColorRes   底色资源
     * @param textColorRes 文字颜色资源
     * @param text         标签文字
     * @param radiusDp     圆角，dp
     * @param paddingHDp   左右内边距，dp
     * @param paddingVDp   上下内边距，dp
     * @param textSizeSp   字号，sp
     */
    public RoundBackgroundColorSpan1(Context context, int bgColorRes, int textColorRes, String text,
                                     int radiusDp, int paddingHDp, int paddingVDp, float textSizeSp) {
        mContext = context;
        mBgColor = ContextCompat.getColor(context, bgColorRes);
        mTextColor = ContextCompat.getColor(context, textColorRes);
        mText = text;
        mRadius = dp(radiusDp);
        mPaddingH = dp(paddingHDp);
        mPaddingV = dp(paddingVDp);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    public void setRightMarginDpValue(int rightMarginDp) {
        mRightMargin = dp(rightMarginDp);
    }

    /**
     * Measures with the tag's text size and then restores the paint's own size, because the same
     * Paint is shared with the rest of the line.
     */
    private float tagWidth(Paint paint) {
        float size = paint.getTextSize();
        paint.setTextSize(mTextSize);
        float width = paint.measureText(mText) + 2 * mPaddingH;
        paint.setTextSize(size);
        return width;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line height comes from the surrounding text. The width is
        // rounded to the nearest pixel: a tag width of 47.6 plus a margin of 4 gives 52.
        return Math.round(tagWidth(paint) + mRightMargin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float size = paint.getTextSize();
        float width = tagWidth(paint);
        paint.setTextSize(mTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 标签与所在行垂直居中
        float lineCenter = (top + bottom) / 2f;
        // The background height is the tag font's ascent-to-descent height plus the top and bottom
        // padding, independent of the line's own height.
        float height = fm.descent - fm.ascent + 2 * mPaddingV;
        RectF rect = new RectF(x, lineCenter - height / 2, x + width, lineCenter + height / 2);
        paint.setColor(mBgColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(mTextColor);
        // The baseline is shifted so the middle of the text lands on the line center. Ascent is
        // negative, so with ascent -20 and descent 6 the baseline sits 7 px below the center.
        canvas.drawText(mText, x + mPaddingH, lineCenter - (fm.ascent + fm.descent) / 2, paint);
        // Color and size are restored because the paint is reused for the rest of the line.
        paint.setColor(color);
        paint.setTextSize(size);
    }
}
