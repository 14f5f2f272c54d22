/*
 * Adds events with a reminder to the Android system calendar through the ContentResolver, and
 * deletes events by title. insertCalendarEvent first makes sure this class's own local calendar
 * account exists. checkCalendarAccount looks it up by account name and type, and
 * addCalendarAccount inserts it if missing before it is queried again for its id. The event and a
 * reminder are then inserted under that calendar id. Failures come back as false instead of
 * exceptions where caught, and calendar permissions must already be granted.
 */
package com.belveren.component.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
    /**
     * These four values identify the calendar this class creates. Lookups match on account name
     * and type, so changing either makes existing calendars go unfound and a new one gets created.
     */
    private static String CALENDARS_NAME = "mallapp";
    private static String CALENDARS_ACCOUNT_NAME = "mallapp@mallapp.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.mallapp";
    private static String CALENDARS_DISPLAY_NAME = "Mallapp";

    /**
     * These are the standard calendar provider URIs for calendars, events and reminders, written
     * as strings.
     */
    private static String CALENDAR_URL = "content://com.android.calendar/calendars";
    private static String CALENDAR_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDAR_REMINDER_URL = "content://com.android.calendar/reminders";

    // 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
    private static int checkAndAddCalendarAccount(Context context) {
        // Returns an existing id, or inserts and then re-reads the id; it gives -1 if the insert
        // fails or the re-query finds nothing.
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // The id is read back through the same query instead of using addId, so both paths
                // return a value from checkCalendarAccount.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    // 检查日历账户是否存在
    private static int checkCalendarAccount(Context context) {
        // The selection requires both account name and account type to match this class's
        // constants.
        @SuppressLint("Recycle") Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDAR_URL), null,
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE}, null);
        try {
            if (cursor == null) { // 查询返回空值
                return -1;
            }
            int count = cursor.getCount();
            if (count > 0) { // 存在现有账户，取第一个账户的id返回
                cursor.moveToFirst();
                // When several calendars match, the first row's id wins.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            // Closing in finally covers the early returns inside the try as well.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 添加日历账户，账户创建成功则返回账户id，否则返回-1
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        // The calendar is visible, owned by this account, and marked to sync events, so the
        // calendar app shows it and its events.
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDAR_URL);
        // The calendar provider accepts new calendar rows only from sync adapters. That is why the
        // sync-adapter flag and the account name and type are appended to the URI.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result becomes -1, which checkAndAddCalendarAccount treats as failure.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 插入事件到手机系统日历
     */
    public static boolean insertCalendarEvent(Context context, String title, String description, long start , long end) {
        LogUtils.d("插入Mallapp1111111111111111");
        // A missing context, title or description is rejected before the provider is touched.
        if(context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)){
            return false;
        }
        // 查询&注册 日历
        int calID = checkAndAddCalendarAccount(context);
        // The account lookup runs outside the try below, so an exception there reaches the caller
        // instead of becoming false.
        if (calID < 0) {
            return false;
        }

        // A start of 0 means now.
        if (start == 0){
            Calendar calStart = Calendar.getInstance();
            start = calStart.getTimeInMillis();
        }

        try {
            // An end of 0 means ten minutes after start: start 1,000,000 ms gives end 1,600,000
            // ms.
            if(end == 0) end = start + 10 * 60 * 1000;


            //插入手机日历
            ContentValues event = new ContentValues();
            // These raw keys are the provider's dtstart, dtend, title and description event
            // columns.
            event.put("dtstart", start);
            event.put("dtend", end);

            event.put("title", title);
            event.put("description", description);
            // 插入账户的id
            event.put(CalendarContract.Events.CALENDAR_ID, calID);
            event.put(CalendarContract.Events.EVENT_LOCATION, "Home");
            // The provider requires an event time zone; the device default is used.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDAR_EVENT_URL), event);
            // A null insert result makes parseId throw, which the catch turns into false.
            long id = ContentUris.parseId(newEvent);

            if (id == 0){
                return false;
            }

            // Only break success skips the return false that follows and reaches return true.
            // Every other exit from this block returns false, even though the event itself is
            // already inserted.
            success:{

                /***************注册提醒事件*******************/
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, id);
                //设置事件提前minutes分钟提醒
                values.put(CalendarContract.Reminders.MINUTES, 3);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri newReminder = context.getContentResolver().insert(Uri.parse(CALENDAR_REMINDER_URL), values);
                if(newReminder != null) {
                    if(ContentUris.parseId(newReminder) != 0){
                        break success;
                    }
                }
                return false;
            }


        }catch (Exception e){
            e.printStackTrace();
            // Any exception during the event or reminder inserts ends as false.
            return false;
        }

        return true;
    }

    /**
     * 删除手机日历的事件
     */
    public static boolean deleteCalendarEvent(Context context, String title) {
        // Deletes only the first event, across all calendars, whose title equals the given one. It
        // returns true also when nothing matches or the title is empty.
        if (context == null) {
            return false;
        }
        // The query has no selection, so every event is walked in Java.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDAR_EVENT_URL), null, null, null, null);
        try {
            if (eventCursor == null) return false;
            if (eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String eventTitle = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        // Calendars._ID and Events._ID name the same _id column, so this is the
                        // event's row id.
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Calendars._ID));//取得id
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDAR_EVENT_URL), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // Only -1 counts as failure; 0 deleted rows still returns true.
                        if (rows == -1) //事件删除失败
                            return false;
                        return true;
                    }
                    eventCursor.moveToNext();
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        // Reached when no row matched, the table is empty, or the title was empty.
        return true;
    }

}
