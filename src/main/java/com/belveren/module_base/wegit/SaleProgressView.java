/*
 * Draws a pill-shaped bar: a full background track, a progress pill from the left whose length
 * follows a percentage clamped to 0–100, and one line of tip text centered vertically at a
 * configurable x. Colors, text size, text position and both tip strings come from the view's
 * styled attributes, read once in the constructor. setCurPercentage is the only runtime input, and
 * it triggers a redraw.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belveren.module_base.R;

/**
 * 抢购进度条：圆角底条上按已抢百分比（0~100）画出进度，并写上提示文字
 * （满100时显示pg100TipStr，否则显示pgCurTipStr加百分比，如“已抢95%”）。
 */
public class SaleProgressView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mTextPosition;
    private String m100TipStr;
    private String mCurTipStr;
    private float mCurPercentage;

    public SaleProgressView(Context context) {
        this(context, null);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        mBgPaint.setColor(ta.getColor(R.styleable.SaleProgressView_pgBgColor, Color.GRAY));
        // The progress color defaults to opaque green when the attribute is absent.
        mProgressPaint.setColor(ta.getColor(R.styleable.SaleProgressView_pgCurPercentColor, 0xff00ff00));
        mTextPaint.setColor(ta.getColor(R.styleable.SaleProgressView_pgTextColor, Color.WHITE));
        // Horizontal start of the text in px; 0 when unset.
        mTextPosition = ta.getDimensionPixelSize(R.styleable.SaleProgressView_pgTextPosition, 0);
        // The fallback size of 36 is in raw pixels and is not scaled by density.
        mTextPaint.setTextSize(ta.getDimensionPixelSize(R.styleable.SaleProgressView_pgTextSize, 36));
        m100TipStr = ta.getString(R.styleable.SaleProgressView_pg100TipStr);
        // Either tip string may be null when its attribute is missing; getTipText treats null as
        // empty.
        mCurTipStr = ta.getString(R.styleable.SaleProgressView_pgCurTipStr);
        ta.recycle();
    }

    /**
     * @param percentage 已抢百分比，超出0~100的按边界处理
     */
    public void setCurPercentage(float percentage) {
        mCurPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    String getTipText() {
        // At 100 only the full tip is shown, with no percentage.
        if (mCurPercentage >= 100) {
            return m100TipStr == null ? "" : m100TipStr;
        }
        // Rounds to a whole number, so 94.6 gives the prefix followed by "95%"; with no prefix
        // attribute the text is just "95%".
        return (mCurTipStr == null ? "" : mCurTipStr) + Math.round(mCurPercentage) + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        // At 0 nothing is drawn here, leaving only the track.
        if (mCurPercentage > 0) {
            // 进度至少画成一个圆头，不足时也能看见
            mRect.right = Math.max(getHeight(), getWidth() * mCurPercentage / 100f);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Offsets by the midpoint of ascent and descent so the glyphs sit centered: ascent -30,
        // descent 8 and height 40 give a baseline of 20 + 11 = 31.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(getTipText(), mTextPosition, baseline, mTextPaint);
    }
}
