/*
 * Formats timestamps and trims Calendar fields. Every long or string timestamp passes through
 * toMillis, which treats values below 1e11 as seconds. format then renders the result with a new
 * SimpleDateFormat in the device's default time zone.
 */
package com.belveren.module_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。接口里的时间多数是秒级时间戳，也有毫秒的：小于 1e11 的数按秒处理。
 */
public class TimeUtil {

    /**
     * 1e11 milliseconds is only about three years after the epoch, so present-day second and
     * millisecond values fall on opposite sides of the limit.
     */
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    private static long toMillis(long time) {
        // Example: 1700000000 becomes 1700000000000 ms, while 1700000000000 is at or above the
        // limit and is kept as is.
        return time < SECONDS_LIMIT ? time * 1000 : time;
    }

    /**
     * Null or non-numeric strings map to 0, so they format as the epoch instant.
     */
    private static long toMillis(String time) {
        try {
            return toMillis(Long.parseLong(time.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String format(long millis, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒级时间戳
     */
    public static int getSecondTimestampTwo(Date date) {
        // The int cast wraps for instants more than 2^31 - 1 seconds after the epoch.
        return (int) (date.getTime() / 1000);
    }

    public static String getTimeStr(long time, String pattern) {
        return format(toMillis(time), pattern);
    }


    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getYearMoonDay(long time) {
        return format(toMillis(time), "yyyy-MM-dd HH:mm");
    }

    /**
     * yyyy-MM-dd
     */
    public static String getYearMoonDay2(long time) {
        return format(toMillis(time), "yyyy-MM-dd");
    }


    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getYearMoonDay3(String time) {
        return format(toMillis(time), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy.MM.dd HH:mm
     */
    public static String getYearMoonDay4(long time) {
        return format(toMillis(time), "yyyy.MM.dd HH:mm");
    }

    /**
     * yyyy.MM.dd
     */
    public static String getYearMoonDay5(long time) {
        return format(toMillis(time), "yyyy.MM.dd");
    }


    /**
     * 秒数格式化为 时:分:秒，例如 3661 为 01:01:01
     */
    public static String secondToTime(long second) {
        // Negative input prints 00:00:00, and hours are not capped at 24, e.g. 90000 gives
        // 25:00:00.
        long s = Math.max(0, second);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * 当天零点
     */
    public static Calendar getDateCalendarDay(Calendar calendar) {
        // Works on a clone, so the caller's Calendar is left unchanged.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * 精确到分钟
     */
    public static Calendar getDateCalendarHourAndMinute(Calendar calendar) {
        Calendar minute = (Calendar) calendar.clone();
        minute.set(Calendar.SECOND, 0);
        minute.set(Calendar.MILLISECOND, 0);
        return minute;
    }

    /**
     * 现在与 time（yyyy-MM-dd HH:mm:ss）比较：现在较晚为 1，相同为 0，较早或无法解析为 -1
     */
    public static int timeCompare(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            // Both sides are cut to whole seconds, so times less than a second apart compare as
            // equal.
            return Long.compare(System.currentTimeMillis() / 1000, date.getTime() / 1000);
        } catch (ParseException e) {
            return -1;
        }
    }
}
