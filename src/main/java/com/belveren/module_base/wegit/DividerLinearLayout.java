/*
 * Forces vertical orientation. After the children draw, it draws a thin line at the top edge of
 * every visible child that follows another visible child, spanning the width inside the padding.
 * Hidden children are skipped, so hiding an item leaves neither a doubled line nor a leading line.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 竖直排列的LinearLayout，在相邻的可见子View之间画一条细分隔线（隐藏的子View不留线）。
 */
public class DividerLinearLayout extends LinearLayout {

    private final Paint mPaint = new Paint();

    public DividerLinearLayout(Context context) {
        this(context, null);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        // Half a dp, but never below 1 px so the line stays visible on low-density screens; for
        // example, density 1.5 gives 0.75, which is raised to 1.
        mPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density / 2));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so the lines end up on top of them.
        super.dispatchDraw(canvas);
        View previous = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Anything not VISIBLE is skipped, which covers both INVISIBLE and GONE.
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (previous != null) {
                float y = child.getTop();
                canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, mPaint);
            }
            previous = child;
        }
    }
}
