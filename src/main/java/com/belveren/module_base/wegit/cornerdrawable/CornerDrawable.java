/*
 * Draws a rounded rectangle joined to a small triangular pointer, filled in one colour with a soft
 * drop shadow. The constructor fixes the look and derives the pointer size from the corner radius.
 * getPadding and draw then use the same insets: the shadow radius on every side, half the shadow
 * offset at the bottom, and the pointer height on the pointer side. That keeps the layout's
 * content area and the painted body lined up. Only the corner margin and the extra padding can
 * change later, and each change triggers a redraw.
 */
package com.belveren.module_base.wegit.cornerdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * 带尖角的气泡背景（弹出菜单用）：圆角矩形加一个三角尖角，外面一圈阴影。
 * 尖角在cornerGravity所指的边（TOP/BOTTOM/START/END），沿该边靠cornerAlign一侧，
 * 与圆角之间再隔cornerMargin。getPadding里包含了阴影和尖角占的位置，内容不会压到上面。
 */
public class CornerDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBody = new RectF();
    private final Rect mPadding = new Rect();
    private final int mCornerRadius;
    private final int mShadowRadius;
    private final int mCornerGravity;
    private final int mCornerAlign;
    private final int mShadowOffset;
    private final int mArrowHeight;
    /**
     * Extra gap along the edge between the end of the corner arc and the pointer base; zero until
     * setCornerMargin is called.
     */
    private int mCornerMargin;

    /**
     * @param color         填充色
     * @param cornerRadius  圆角半径
     * @param shadowRadius  阴影模糊半径
     * @param shadowAlpha   阴影透明度 0~1
     * @param cornerGravity 尖角所在的边
     * @param cornerAlign   尖角靠向的一端
     * @param shadowOffset  阴影向下的偏移
     */
    public CornerDrawable(int color, int cornerRadius, int shadowRadius, float shadowAlpha,
                          int cornerGravity, int cornerAlign, int shadowOffset) {
        mCornerRadius = cornerRadius;
        mShadowRadius = shadowRadius;
        mCornerGravity = cornerGravity;
        mCornerAlign = cornerAlign;
        mShadowOffset = shadowOffset;
        // Pointer height is four fifths of the corner radius in whole pixels, at least 1: radius
        // 10 gives 8, and radius 1 gives 0, which is raised to 1. The pointer base is twice this
        // height wide.
        mArrowHeight = Math.max(1, cornerRadius * 4 / 5);
        mPaint.setColor(color);
        // The shadow falls straight down by half the offset, matching the half offset reserved at
        // the bottom in getPadding and draw; shadowAlpha 0.5 gives an alpha of 127.
        mPaint.setShadowLayer(shadowRadius, 0, shadowOffset / 2f,
                Color.argb((int) (255 * shadowAlpha), 0, 0, 0));
    }

    public void setCornerMargin(int cornerMargin) {
        mCornerMargin = cornerMargin;
        invalidateSelf();
    }

    /**
     * These values only add to the insets reported by getPadding and draw ignores them, so they
     * space content inside the body without moving the shape.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        mPadding.set(left, top, right, bottom);
        invalidateSelf();
    }

    private boolean vertical() {
        return mCornerGravity == Gravity.TOP || mCornerGravity == Gravity.BOTTOM;
    }

    @Override
    public boolean getPadding(Rect padding) {
        int inset = mShadowRadius;
        padding.set(mPadding.left + inset, mPadding.top + inset, mPadding.right + inset, mPadding.bottom + inset + mShadowOffset / 2);
        switch (mCornerGravity) {
            case Gravity.TOP: padding.top += mArrowHeight; break;
            case Gravity.BOTTOM: padding.bottom += mArrowHeight; break;
            // START and LEFT both mean the left edge; END, RIGHT and any other value fall through
            // to the right edge.
            case Gravity.START: case Gravity.LEFT: padding.left += mArrowHeight; break;
            default: padding.right += mArrowHeight; break;
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        mBody.set(b.left + mShadowRadius, b.top + mShadowRadius, b.right - mShadowRadius, b.bottom - mShadowRadius - mShadowOffset / 2f);
        switch (mCornerGravity) {
            case Gravity.TOP: mBody.top += mArrowHeight; break;
            case Gravity.BOTTOM: mBody.bottom -= mArrowHeight; break;
            case Gravity.START: case Gravity.LEFT: mBody.left += mArrowHeight; break;
            default: mBody.right -= mArrowHeight; break;
        }
        mPath.reset();
        mPath.addRoundRect(mBody, mCornerRadius, mCornerRadius, Path.Direction.CW);

        // 尖角中心沿边的位置
        float start = vertical() ? mBody.left : mBody.top;
        float end = vertical() ? mBody.right : mBody.bottom;
        // The pointer centre sits this far from the chosen end, so its base begins past the corner
        // arc plus the margin: radius 10, margin 6 and height 8 give 24, and the base spans 16 to
        // 32 from the body edge.
        float offset = mCornerRadius + mCornerMargin + mArrowHeight;
        float center;
        // END, RIGHT and BOTTOM measure from the far end and CENTER uses the middle; every other
        // value, including TOP, LEFT and START, measures from the near end.
        if (mCornerAlign == Gravity.END || mCornerAlign == Gravity.RIGHT || mCornerAlign == Gravity.BOTTOM) {
            center = end - offset;
        } else if (mCornerAlign == Gravity.CENTER) {
            center = (start + end) / 2;
        } else {
            center = start + offset;
        }
        Path arrow = new Path();
        switch (mCornerGravity) {
            case Gravity.TOP:
                arrow.moveTo(center - mArrowHeight, mBody.top);
                arrow.lineTo(center, mBody.top - mArrowHeight);
                arrow.lineTo(center + mArrowHeight, mBody.top);
                break;
            case Gravity.BOTTOM:
                arrow.moveTo(center - mArrowHeight, mBody.bottom);
                arrow.lineTo(center, mBody.bottom + mArrowHeight);
                arrow.lineTo(center + mArrowHeight, mBody.bottom);
                break;
            case Gravity.START:
            case Gravity.LEFT:
                arrow.moveTo(mBody.left, center - mArrowHeight);
                arrow.lineTo(mBody.left - mArrowHeight, center);
                arrow.lineTo(mBody.left, center + mArrowHeight);
                break;
            default:
                arrow.moveTo(mBody.right, center - mArrowHeight);
                arrow.lineTo(mBody.right + mArrowHeight, center);
                arrow.lineTo(mBody.right, center + mArrowHeight);
                break;
        }
        arrow.close();
        // Merging the triangle into the rounded rectangle gives one outline, so the fill and its
        // shadow are drawn in a single pass with no seam at the pointer base.
        mPath.op(arrow, Path.Op.UNION);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow and the area around the corners and pointer are partly or
        // fully see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
