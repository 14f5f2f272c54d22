/*
 * A single-line TextView that shrinks its text until the line height fits inside the view height
 * less its vertical padding. Text size starts from the size set at construction and steps down one
 * pixel at a time, stopping at 8px. The fit runs when the text changes and when the height
 * changes. The result is passed back to setTextSize after converting to sp.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描述　: 自适应高度的TextView
 */
public class FitHeightTextView extends AppCompatTextView {

    private Paint mTextPaint;
    /**
     * Kept in pixels, like the sizes it is compared with in refitText.
     */
    private float mMinTextSize = 8;
    private float mMaxTextSize;

    public FitHeightTextView(Context context) {
        super(context);
        initialise();
    }

    public FitHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setLines(1);
        initialise();
    }

    private void initialise() {
        mTextPaint = new TextPaint();
        // Measuring on a separate paint leaves the view's own paint untouched while sizes are
        // tried.
        mTextPaint.set(this.getPaint());
        // This is the pixel size at construction and the upper limit for every refit.
        mMaxTextSize = this.getTextSize();
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // getHeight is 0 before layout, so refitText does nothing then, and onSizeChanged performs
        // the first fit.
        refitText(text.toString(), this.getHeight());
        super.onTextChanged(text, start, before, after);
    }

    private void refitText(String text, int availableHeight) {
        if (availableHeight > 0) {
            availableHeight = availableHeight - getPaddingTop() - getPaddingBottom();
            float targetTextSize = mMaxTextSize;
            mTextPaint.setTextSize(targetTextSize);
            float textHeight = mTextPaint.descent() - mTextPaint.ascent();
            // Each pass lowers the size by 1px and measures again. Reaching 8px stops the loop
            // there, even if the text is still too tall.
            while (textHeight > availableHeight) {
                targetTextSize = targetTextSize - 1;
                if (targetTextSize <= mMinTextSize) {
                    targetTextSize = mMinTextSize;
                    break;
                }
                mTextPaint.setTextSize(targetTextSize);
                textHeight = mTextPaint.descent() - mTextPaint.ascent();
            }
            // setTextSize(float) takes sp, so the pixel size is divided by scaledDensity, e.g.
            // 30px at scaledDensity 3 becomes 10sp.
            float spTextSize = px2sp(getContext(), targetTextSize);
            this.setTextSize(spTextSize);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Only a height change alters the fit, so width-only changes skip it.
        if (h != oldh) {
            refitText(this.getText().toString(), h);
        }
    }

    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale;
    }
}
