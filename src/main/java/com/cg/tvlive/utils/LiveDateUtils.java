/*
 * Date pattern constants plus two helpers: a character check for numeric strings and a formatter
 * that turns epoch seconds into text.
 */
package com.cg.tvlive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveDateUtils {

    public static final String ymd_hms = "yyyy-MM-dd HH:mm:ss";
    public static final String ymd = "yyyy-MM-dd";
    public static final String ymd2 = "yyyy/MM/dd";
    public static final String md_hm = "MM月dd日 HH:mm";
    public static final String md = "MM月dd日";
    public static final String hm = "HH:mm";

    /**
     * Scans from the end and accepts only digits and '.', so "3.14" and "1.2.3" pass and "-5"
     * fails; a null str throws.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            char chr = str.charAt(i);
            if ((chr < 48 && chr != 46) || chr > 57)
                return false;
        }
        return true;
    }

    /**
     * 秒数转字符串日期时间
     *
     * @param pattern
     * @param seconds
     * @return
     */
    public static String changeDateShow(String pattern, long seconds) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // Seconds are multiplied by 1000 because Date takes milliseconds, and formatting uses the
        // device's default time zone.
        Date date = new Date(seconds * 1000);
        String dateStr = formatter.format(date);
        return dateStr;
    }
}
