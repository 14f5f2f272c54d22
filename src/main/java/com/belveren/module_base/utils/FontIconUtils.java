/*
 * Turns a hex escape into its character and returns the input unchanged when it is not one.
 */
package com.belveren.module_base.utils;

/**
 * 字体图标：把 "&#xe601;" 或 "\ue601" 形式的编码转成字符
 */
public class FontIconUtils {

    public static String convertString(String text) {
        if (text == null) {
            return null;
        }
        String code = text.trim();
        if (code.startsWith("&#x") && code.endsWith(";")) {
            code = code.substring(3, code.length() - 1);
        } else if (code.startsWith("\\u")) {
            code = code.substring(2);
        } else {
            return text;
        }
        try {
            // Example: &#xe601; leaves e601, parsed as hex to code point 0xE601; bad hex or an
            // out-of-range value raises IllegalArgumentException and the original text comes back.
            return new String(Character.toChars(Integer.parseInt(code, 16)));
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
