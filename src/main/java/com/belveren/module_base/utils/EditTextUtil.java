/*
 * Installs one input filter that replaces any filters the field already had.
 */
package com.belveren.module_base.utils;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 金额输入：整数部分最多 integerDigits 位，小数最多两位
 */
public class EditTextUtil {

    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        String pattern = "\\d{0," + integerDigits + "}(\\.\\d{0,2})?";
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            // Rebuilds the text as it would be after the edit and accepts it only if it matches;
            // with integerDigits 6, 123456.78 passes, while 1234567 and 1.234 are blocked by
            // returning an empty string.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return result.matches(pattern) ? null : "";
        }});
    }
}
