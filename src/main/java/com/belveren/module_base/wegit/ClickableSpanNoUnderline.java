/*
 * A clickable text span that paints its text in a fixed color with no underline, and passes each
 * click, together with the span itself, to an optional listener.
 */
package com.belveren.module_base.wegit;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 无下划线、指定颜色的可点击文字
 */
public class ClickableSpanNoUnderline extends ClickableSpan {

    private final int mColor;
    private final OnClickListener mListener;

    public ClickableSpanNoUnderline(int color, OnClickListener listener) {
        mColor = color;
        mListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super first applies the link color and underline; the two calls after it override both,
        // so this order matters.
        super.updateDrawState(ds);
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // The listener may be null, in which case clicks are ignored.
        if (mListener != null) {
            mListener.onClick(widget, this);
        }
    }

    public interface OnClickListener {
        void onClick(View view, ClickableSpanNoUnderline clickableSpanNoUnderline);
    }
}
