/*
 * Formats counts as short strings with one decimal in units of 万 (10,000) or 亿 (100,000,000).
 */
package com.belveren.module_base.utils;

import java.util.Locale;

public class CountUtil {

    /**
     * 格式化数量：
     *      不足1万人，返回人数
     *      大于等于1万，不足1亿返回万人
     *      大于等于1亿返回亿人
     */
    public static String formatCount(long count) {
        // Negative counts give "0".
        if (count < 0) {
            return "0";
        } else if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 100000000) {
            // The decimal is the remainder's leading digit, but any non-zero remainder below 1000
            // shows as 1. So 12345 gives 1.2万, 10500 gives 1.1万, and 10000 gives 1.0万.
            long suffix = count % 10000;
            if (suffix > 0 && suffix < 1000) {
                suffix = 1;
            } else if (suffix >= 1000) {
                suffix /= 1000;
            }
            return String.format(Locale.getDefault(), "%d.%01d万", count / 10000, suffix);
        } else if (count >= 100000000) {
            // Uses the same rule at the 亿 scale: 150000000 gives 1.5亿.
            long suffix = count % 100000000;
            if (suffix > 0 && suffix < 10000000) {
                suffix = 1;
            } else if (suffix >= 10000000) {
                suffix /= 10000000;
            }
            return String.format(Locale.getDefault(), "%d.%01d亿", count / 100000000, suffix);
        }
        return "";
    }

}
