/*
 * Trims trailing zeros after a decimal point, then a dangling point. "12.50" gives "12.5", "3.00"
 * gives "3", and "100" stays "100".
 */
package com.belveren.component.utils;

public class PricesUtils {
    public static String pricesDel0(String s) {
        if (s == null) return null;
        while (s.contains(".") && s.endsWith("0")) {
            s = s.substring(0, s.length() - 1);
        }
        if (s.endsWith(".")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

}
