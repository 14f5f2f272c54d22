/*
 * Registers text fragments with their listeners in an insertion-ordered map. show() then rebuilds
 * the view's text as a SpannableString, with a colored, underline-free clickable span on each
 * occurrence. Because show() reads getText(), the text must be set before it is called; setCurText
 * does both steps. LinkMovementMethod is installed so the spans receive taps, and the highlight is
 * made transparent so a tapped fragment does not flash.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belveren.module_base.wegit.ClickableSpanNoUnderline;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 文字中指定的片段（如《用户协议》《隐私政策》）显示为彩色并可点击。
 * 用法：setClick(片段, 监听).setClick(...).show()；点击某片段时以该片段文字回调监听。
 */
public class ColorFontTextView extends AppCompatTextView {

    /** 可点击片段的颜色（主题红） */
    private static final int CLICK_COLOR = 0xFFFE3B5D;

    /**
     * LinkedHashMap keeps registration order. Registering the same fragment again replaces its
     * listener instead of adding a second one.
     */
    private final Map<String, OnTextClickListener> mClicks = new LinkedHashMap<>();

    public ColorFontTextView(Context context) {
        super(context);
    }

    public ColorFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ColorFontTextView setClick(String text, OnTextClickListener listener) {
        mClicks.put(text, listener);
        return this;
    }

    /**
     * 换上新文字，已登记的片段照样着色、可点
     */
    public void setCurText(String text) {
        setText(text);
        show();
    }

    /**
     * 给当前文字里每处出现的已登记片段加上颜色和点击
     */
    public void show() {
        // Only the plain string is kept, so any spans on the previous text are dropped before the
        // new ones are added.
        String text = getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<String, OnTextClickListener> entry : mClicks.entrySet()) {
            String key = entry.getKey();
            OnTextClickListener listener = entry.getValue();
            // An empty key is skipped because indexOf of an empty string matches at every position
            // and the loop below would never advance.
            if (key == null || key.isEmpty()) {
                continue;
            }
            // The search resumes after the end of each match, so occurrences never overlap. For
            // example, in "aaaa" the key "aa" is spanned at 0 and 2 only.
            for (int start = text.indexOf(key); start >= 0; start = text.indexOf(key, start + key.length())) {
                // The listener receives the key rather than a position, so every occurrence of a
                // fragment reports the same text.
                spannable.setSpan(new ClickableSpanNoUnderline(CLICK_COLOR, (view, span) -> {
                    if (listener != null) {
                        listener.onClick(key);
                    }
                }), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public interface OnTextClickListener {
        void onClick(String text);
    }
}
