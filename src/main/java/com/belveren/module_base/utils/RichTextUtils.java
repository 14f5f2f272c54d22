/*
 * Restyles one character range of a TextView's current text with size, colour and typeface style
 * together, then sets the text back.
 */
package com.belveren.module_base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RichTextUtils {

    /**
     * 把 [start, end) 的文字设成 sizeSp 大小、colorRes 颜色和 style（Typeface 样式，如 1 为粗体）
     */
    public static void setSpan(TextView textView, int start, int end, int sizeSp, int colorRes, int style) {
        CharSequence text = textView.getText();
        // Returns without change when end passes the text length or the range is empty, e.g. start
        // 3 and end 3.
        if (text == null || end > text.length() || start >= end) {
            return;
        }
        SpannableString span = new SpannableString(text);
        // true makes sizeSp count as scaled pixels rather than raw pixels.
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
