/*
 * Checks the format with one regex, then compares the last character with the code chosen by the
 * weighted sum of the first 17 digits.
 */
package com.belveren.module_base.utils.verify;

/**
 * 18 位居民身份证号校验：前 17 位数字，最后一位为按 GB 11643 加权算出的校验码（0-9 或 X）
 */
public class ValidateIDCard {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean validateCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 indexes CHECK_CODES, e.g. remainder 2 requires X; a lowercase x also passes
        // because of toUpperCase.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
