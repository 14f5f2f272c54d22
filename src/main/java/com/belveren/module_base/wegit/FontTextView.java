/*
 * A text view that shows its text in a font loaded from the app's assets and converts that text
 * before showing it. Every constructor calls init, which sets the typeface and, only when
 * attributes are given, reads the fontText attribute and shows it through setFontText. Text set
 * from code goes through the same FontIconUtils.convertString call.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belveren.module_base.R;
import com.belveren.module_base.utils.FontIconUtils;

public class FontTextView extends AppCompatTextView {

    private String mText;

    public FontTextView(Context context) {
        super(context);
        // With no attributes, no fontText is read, so the view starts with empty text.
        this.init(context, (AttributeSet) null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonteditor.ttf");
        this.setTypeface(typeface);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
            mText = typedArray.getString(R.styleable.FontTextView_fontText);

            setFontText(mText);
        }

    }

    public void setFontText(String text) {
        this.setText(FontIconUtils.convertString(text));
    }

}
