/*
 * Validates mobile numbers with one precompiled pattern: exactly eleven digits, starting with 1.
 */
package com.belveren.module_base.utils;

import java.util.regex.Pattern;

public class RegularUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
