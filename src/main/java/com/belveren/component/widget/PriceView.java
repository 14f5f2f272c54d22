/*
 * Shows a sign and a price as one styled text. The two parts are joined with padding spaces
 * between them, each part can get its own absolute text size, and the whole text can be struck
 * through. The attributes are read once in the constructor and stored in fields. Every later call
 * to setMultipleText rebuilds the spans from those fields.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belveren.component.R;

public class PriceView extends AppCompatTextView {
    private String signStr = "";
    private String pricesStr = "";
    private int signTextColor;
    private float signTextSize;
    private int pricesTextColor;
    private float pricesTextSize;
    private float space;
    private int textLine;

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by their position in the styleable array, so the indices must match
        // the declared attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        signStr = typedArray.getString(4);
        if (signStr == null) {
            signStr = "";
        }
        pricesStr = typedArray.getString(1);
        // A size of 0 means no size span is applied, and that part keeps the view's own text size.
        signTextSize = typedArray.getDimension(6, 0);
        pricesTextSize = typedArray.getDimension(3, 0);
        space = typedArray.getDimension(7, 0);
        signTextColor = typedArray.getInt(5, Color.GRAY);
        pricesTextColor = typedArray.getInt(2, Color.BLACK);
        // Only a value of 0 turns on strike-through; the default of -1 leaves the text plain.
        textLine = typedArray.getInt(0, -1); //0为中划线
        typedArray.recycle();
        // Styled text is set at construction only when both the sign and the price are given in
        // the layout; otherwise the text stays as it is.
        if (!TextUtils.isEmpty(signStr) && !TextUtils.isEmpty(pricesStr)) {
            changeTextStyle(signStr, pricesStr);
        }
        this.setIncludeFontPadding(false);
    }

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void changeTextStyle(String str, String strPrice) {
        String temp = str; // 添加空格的字符串

        if (space > 0) {
            // 获取一个字符的宽度
            float every_count = getPaint().measureText(" ");
            // The pixel gap is turned into a count of space characters, rounded up. For example, a
            // gap of 10 px with a space 4 px wide gives ceil(2.5) = 3 spaces.
            int space_count = (int) Math.ceil(space * 1f / every_count);

            // 加空格
            for (int i = 0; i < space_count && every_count > 0; i++) {
                temp += " ";
            }
        } else {
            temp = str;
        }

        String text = temp + strPrice;
        SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(temp)) {
            //符号前部分
            int iBegin = text.indexOf(temp);
            int iEnd = text.indexOf(temp) + temp.length();
            if (signTextSize > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan((int) signTextSize), iBegin, iEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(strPrice)) {
            //符号后部分
            int iBegin = text.indexOf(strPrice);
            int iEnd = text.indexOf(strPrice) + strPrice.length();
            if (pricesTextSize > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan((int) pricesTextSize), iBegin, iEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (textLine == 0) {
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A non-empty text replaces the whole content of the view, so any earlier spans are
        // dropped.
        if (!TextUtils.isEmpty(spannableString)) {
            setText(spannableString);
        }
    }

    public void setMultipleText(String strPrice) {
        if (!TextUtils.isEmpty(strPrice)) {
            changeTextStyle(signStr, strPrice);
        }
    }

    /**
     * The stored sign is replaced only when a price is given. Later calls to the one-argument form
     * then reuse this new sign.
     */
    public void setMultipleText(String str,String strPrice) {
        if (!TextUtils.isEmpty(strPrice)) {
            this.signStr = str;
            changeTextStyle(signStr, strPrice);
        }
    }
}
