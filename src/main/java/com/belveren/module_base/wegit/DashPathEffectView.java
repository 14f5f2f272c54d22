/*
 * Draws a vertical dashed line down the middle of the view. The constructor reads dash length,
 * gap, start offset and colour from styled attributes and sets up the Paint's dash effect and
 * colour once. onMeasure falls back to a fixed 5 by 100 pixel size unless a dimension is exact.
 * onDraw uses the measured width as the stroke width and strokes one vertical path, from the start
 * offset down to the measured height.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.belveren.module_base.R;

/**
 * 类描述：虚线
 */

public class DashPathEffectView extends View {
    private Paint mPaint = new Paint();
    private Path mPath;
    /**
     * 虚线长度
     */
    private int mDashHeight;
    /**
     * 虚线之间空隙
     */
    private int mBlankHeight;
    /**
     * 起始y 位移距离
     */
    private int mStartYOffset;
    /**
     * 虚线颜色
     */
    private int mDashColor;

    public DashPathEffectView(Context context) {
        this(context, null);
    }

    public DashPathEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashPathEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPath = new Path();
        // When an attribute is unset, the defaults apply: a 2px dash, a 2px gap, no start offset
        // and green.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable
                .DashPathEffectView);
        mDashHeight = typedArray.getDimensionPixelSize(R.styleable.DashPathEffectView_dashHeight, 2);
        mBlankHeight = typedArray.getDimensionPixelSize(R.styleable.DashPathEffectView_blankHeight, 2);
        mStartYOffset = typedArray.getDimensionPixelSize(R.styleable.DashPathEffectView_startYOffset, 0);
        mDashColor = typedArray.getColor(R.styleable.DashPathEffectView_dashColor, Color.GREEN);
        // The TypedArray must be recycled once all values are read; reading from it afterwards is
        // not allowed.
        typedArray.recycle();

        // Intervals alternate on and off lengths starting at phase 0, so the line shows a dash of
        // mDashHeight pixels, then a gap of mBlankHeight, repeating.
        mPaint.setPathEffect(new DashPathEffect(new float[]{mDashHeight, mBlankHeight, mDashHeight,
                mBlankHeight}, 0));
        mPaint.setColor(mDashColor);
    }

    public int getDashHeight() {
        return mDashHeight;
    }

    public void setDashHeight(int dashHeight) {
        mDashHeight = dashHeight;
    }

    public int getBlankHeight() {
        return mBlankHeight;
    }

    public void setBlankHeight(int blankHeight) {
        mBlankHeight = blankHeight;
    }

    public int getStartYOffset() {
        return mStartYOffset;
    }

    public void setStartYOffset(int startYOffset) {
        mStartYOffset = startYOffset;
    }

    public int getDashColor() {
        return mDashColor;
    }

    public void setDashColor(int dashColor) {
        mDashColor = dashColor;
    }

    /**
     * Reports its own size instead of what super computed, so the wrap and at-most cases get the
     * fixed defaults.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // These defaults apply whenever a mode is AT_MOST or UNSPECIFIED.
        int width = 5;
        int height = 100;
        if (widthMode == MeasureSpec.EXACTLY) {
            // An exact size has the padding removed, e.g. exactly 20px wide with 4px padding on
            // each side measures 12px.
            width = measuredWidth - getPaddingLeft() - getPaddingRight();
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = measuredHeight - getPaddingTop() - getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke as wide as the view, centred at half the width, fills the view horizontally.
        mPaint.setStrokeWidth(getMeasuredWidth());
        mPath.reset();
        // The path starts at mStartYOffset, so that much space at the top stays blank.
        mPath.moveTo(getMeasuredWidth() / 2f, mStartYOffset);
        mPath.lineTo(getMeasuredWidth() / 2f, getMeasuredHeight());
        canvas.drawPath(mPath, mPaint);
    }
}
