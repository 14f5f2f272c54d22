/*
 * Builds a bottom-anchored picker for choosing a date and time from today through a week ahead,
 * reporting the choice as a Date and a formatted label. setView fills five wheels: year and month
 * with the one or two values the range spans, day with one label per day from today, and hour and
 * minute with 24 and 60 entries whose index equals the value. Changing the year or month wheel
 * rebuilds the day wheel from a shared Calendar. On confirm, the day index is added to the stored
 * start date, hour and minute are appended, and the parsed result goes to OnListener; cancel
 * reports onCancel.
 */
package com.cg.tvlive.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LiveStartDateDialog {


    /**
     * onSelected gets the dialog, the parsed Date and a month-day-hour-minute label; onCancel is
     * reached only from the cancel button.
     */
    public interface OnListener {

        void onSelected(BaseDialog dialog, Date date, String dateStr);


        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView mTitleView;

        TextView mCancelView;

        TextView mConfirmView;

        WheelView mYearView;
        WheelView mMonthView;
        WheelView mDayView;
        WheelView mHourView;
        WheelView mMinuteView;


        /**
         * Base for year indexes: setYear subtracts it and the year and month listeners add it
         * back.
         */
        int mStartYear = 1920;

        int mEndYear = 2019;
        /**
         * Days after today covered by the day wheel; with 7 the wheel holds eight days, today
         * included.
         */
        int mAfterDay = 7;
        /**
         * Start of the day range and the base the confirm handler adds the day index to; it keeps
         * the current time of day, since set replaces only year, month and day.
         */
        Calendar startDate;

        private OnListener mListener;

        /**
         * When true, the default, any button tap dismisses the dialog before the listener runs.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }


        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_live_start_date);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            mTitleView = (TextView) findViewById(R.id.tv_date_title);
            mCancelView = (TextView) findViewById(R.id.tv_date_cancel);
            mConfirmView = (TextView) findViewById(R.id.tv_date_confirm);
            mYearView = (WheelView) findViewById(R.id.lv_date_year);
            mMonthView = (WheelView) findViewById(R.id.lv_date_month);
            mDayView = (WheelView) findViewById(R.id.lv_date_day);
            mHourView = (WheelView) findViewById(R.id.lv_hour_day);
            mMinuteView = (WheelView) findViewById(R.id.lv_min_day);


            List<String> hours = new ArrayList<>();
            // Zero-padded labels with an hour suffix; the index equals the hour, which setHour and
            // onClick rely on.
            for (int i = 0; i <= 23; i++) {
                hours.add((i >= 10 ? "" : "0") + i + "时");
            }
            List<String> mins = new ArrayList<>();
            // Same scheme for minutes, indexes 0 to 59.
            for (int i = 0; i <= 59; i++) {
                mins.add((i >= 10 ? "" : "0") + i + "分");
            }

            //计算开始日期和7天后日期
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            SimpleDateFormat df = new SimpleDateFormat("yyyy ", Locale.US);//设置日期格式
            // Latin digits whatever the device language; Double.parseDouble trims the trailing
            // space the pattern adds, so "yyyy " still parses to a plain number.
            int year = (int) Double.parseDouble(df.format(curDate));
            df = new SimpleDateFormat("MM ", Locale.US);
            int month = (int) Double.parseDouble(df.format(curDate));
            df = new SimpleDateFormat("dd ", Locale.US);
            int day = (int) Double.parseDouble(df.format(curDate));
            // 设置开始日期
            startDate = Calendar.getInstance();
            // Calendar months are zero-based, hence month - 1.
            startDate.set(year, month - 1, day);
            // 设置结束日期（7天后）
            Calendar endDate = Calendar.getInstance();
            // Counts from the current instant, so with mAfterDay 7 the end is the same time one
            // week later.
            endDate.add(Calendar.DAY_OF_YEAR, mAfterDay);

            //开始年、结束年、[月]
            int startYear = startDate.get(Calendar.YEAR);
            int endYear = endDate.get(Calendar.YEAR);
            List<String> years = new ArrayList<>(7);
            // The range can cross a year end: starting in late December, the end falls in January,
            // so both years are listed; months follow the same rule.
            if (startYear == endYear) {
                years.add(String.valueOf(startYear));
                mYearView.setAdapter(new ArrayWheelAdapter<String>(years));
            } else {
                years.add(String.valueOf(startYear));
                years.add(String.valueOf(endYear));
                mYearView.setAdapter(new ArrayWheelAdapter<String>(years));
            }
            int startMonth = startDate.get(Calendar.MONTH) + 1;
            int endMonth = endDate.get(Calendar.MONTH) + 1;
            List<String> month1 = new ArrayList<>(7);
            if (startMonth == endMonth) {
                month1.add(String.valueOf(startMonth));
            } else {
                month1.add(String.valueOf(startMonth));
                month1.add(String.valueOf(endMonth));
            }
            mMonthView.setAdapter(new ArrayWheelAdapter<String>(month1));
            // Labels run from startDate through endDate inclusive, so index 0 is today.
            List<String> allDays = getAllDays(startDate, endDate);
            mDayView.setAdapter(new ArrayWheelAdapter<String>(allDays));
            mHourView.setAdapter(new ArrayWheelAdapter<String>(hours));
            mMinuteView.setAdapter(new ArrayWheelAdapter<String>(mins));

            // Shared by both listeners below, which reset it with set before each read.
            final Calendar dayCalendar = Calendar.getInstance(Locale.CHINA);
            mYearView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Rebuilds the day wheel as labels 1 to the month's length, taking the year as
                    // mStartYear plus the year index and the month index as a zero-based Calendar
                    // month; month index 0 is January, giving 31 labels.
                    dayCalendar.set(mStartYear + mYearView.getCurrentItem(), mMonthView.getCurrentItem(), 1);
                    // 获取某年某月有多少天，日期设置成多少
                    int maxDay = dayCalendar.getActualMaximum(Calendar.DATE);
                    List<String> dates = new ArrayList<>(maxDay);
                    for (int i = 1; i <= maxDay; i++) {
                        dates.add(i + " ");
                    }
                    mDayView.setAdapter(new ArrayWheelAdapter<String>(dates));
                }
            });
            mMonthView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Same rebuild as the year listener, so changing either wheel refreshes the
                    // day list.
                    dayCalendar.set(mStartYear + mYearView.getCurrentItem(), mMonthView.getCurrentItem(), 1);
                    // 获取某年某月有多少天，日期设置成多少
                    int maxDay = dayCalendar.getActualMaximum(Calendar.DATE);
                    List<String> dates = new ArrayList<>(maxDay);
                    for (int i = 1; i <= maxDay; i++) {
                        dates.add(i + " ");
                    }
                    mDayView.setAdapter(new ArrayWheelAdapter<String>(dates));
                }
            });
            mDayView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                }
            });
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
            // Initial selection goes through the clamping setters: current year and month, day
            // index 0 (the first label, today), and the current hour and minute as direct indexes.
            Calendar calendar = Calendar.getInstance();
            setYear(calendar.get(Calendar.YEAR));
            setMonth(calendar.get(Calendar.MONTH) + 1);
            setDay(1);
            setHour(calendar.get(Calendar.HOUR_OF_DAY));
            setMin(calendar.get(Calendar.MINUTE));
        }

        //获取两个日期之间（含首尾）的所有日期
        public static List<String> getAllDays(Calendar beginDate, Calendar endDate) {
            List<String> dateList = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = null;
            String formatDate = sdf.format(beginDate.getTime());
            String endFormatDate = sdf.format(endDate.getTime());
            Date d2 = null;
            try {
                d1 = sdf.parse(formatDate);
                d2 = sdf.parse(endFormatDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return dateList;
            }
            cal.setTime(d1);
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
            // d1 follows cal on each pass, so the loop stops once the day moves past d2.
            while (d1.getTime() <= d2.getTime()) {
                dateList.add(sdf1.format(cal.getTime()));
                cal.add(Calendar.DAY_OF_YEAR, 1);
                d1 = cal.getTime();
            }
            return dateList;
        }

        public Builder setTitle(int id) {
            return setTitle(getString(id));
        }


        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }


        /**
         * Each flag shows its wheel or removes it from layout with GONE.
         */
        public Builder setShow(boolean bShowYear, boolean bShowMonth,boolean bShowDay,boolean bShowHour,boolean bShowMin, boolean bShowSecond) {
            mYearView.setVisibility(bShowYear ? View.VISIBLE : View.GONE);
            mMonthView.setVisibility(bShowMonth ? View.VISIBLE : View.GONE);
            mDayView.setVisibility(bShowDay ? View.VISIBLE : View.GONE);
            mHourView.setVisibility(bShowHour ? View.VISIBLE : View.GONE);
            mMinuteView.setVisibility(bShowMin ? View.VISIBLE : View.GONE);
            return this;
        }


        public Builder setCancel(int id) {
            return setCancel(getString(id));
        }


        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }


        public Builder setConfirm(int id) {
            return setConfirm(getString(id));
        }


        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }


        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        /**
         * With false the dialog stays open after confirm; cancel still dismisses in onClick.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }
        public Builder setIgnoreDay() {
            mDayView.setVisibility(View.GONE);
            return this;
        }

        /**
         * Non-positive millis are ignored; otherwise the instant is formatted as yyyyMMdd in the
         * default time zone and handed to setDate(String).
         */
        public Builder setDate(long millis) {
            if (millis > 0) {
                setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(millis)));
            }
            return this;
        }

        /**
         * Accepts yyyyMMdd or yyyy-MM-dd and splits it into year, month and day; any other string
         * leaves the selection unchanged. date must not be null.
         */
        public Builder setDate(String date) {
            if (date.matches("\\d{8}")) {
                setYear(date.substring(0, 4));
                setMonth(date.substring(4, 6));
                setDay(date.substring(6, 8));
            } else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                setYear(date.substring(0, 4));
                setMonth(date.substring(5, 7));
                setDay(date.substring(8, 10));
            }
            return this;
        }


        public Builder setYear(String year) {
            return setYear(Integer.valueOf(year));
        }

        /**
         * Turns a year into an index by subtracting mStartYear, then clamps it to the wheel; with
         * two entries any year after 1920 becomes index 1, and with one entry every year becomes
         * index 0.
         */
        public Builder setYear(int year) {
            year = year - mStartYear;
            if (year < 0) {
                year = 0;
            } else if (year > mYearView.getItemsCount() - 1) {
                year = mYearView.getItemsCount() - 1;
            }
            mYearView.setCurrentItem(year);
            return this;
        }


        public Builder setMonth(String month) {
            return setMonth(Integer.valueOf(month));
        }

        /**
         * Subtracts one and clamps; with two month entries, setMonth(6) gives index 5, clamped to
         * 1.
         */
        public Builder setMonth(int month) {
            month = month - 1;
            if (month < 0) {
                month = 0;
            } else if (month > mMonthView.getItemsCount() - 1) {
                month = mMonthView.getItemsCount() - 1;
            }
            mMonthView.setCurrentItem(month);
            return this;
        }


        public Builder setDay(String day) {
            return setDay(Integer.valueOf(day));
        }


        /**
         * Uses day minus one as the index, clamped to the list; since labels start at today,
         * setDay(3) selects the third label.
         */
        public Builder setDay(int day) {
            day = day - 1;
            if (day < 0) {
                day = 0;
            } else if (day > mDayView.getItemsCount() - 1) {
                day = mDayView.getItemsCount() - 1;
            }
            mDayView.setCurrentItem(day);
            return this;
        }

        /**
         * The hour is the index directly; out-of-range values clamp to 0 or to the last item.
         */
        public Builder setHour(int hour) {
            if (hour < 0) {
                hour = 0;
            } else if (hour > mHourView.getItemsCount() - 1) {
                hour = mHourView.getItemsCount() - 1;
            }
            mHourView.setCurrentItem(hour);
            return this;
        }
        public Builder setMin(int minute) {
            if (minute < 0) {
                minute = 0;
            } else if (minute > mMinuteView.getItemsCount() - 1) {
                minute = mMinuteView.getItemsCount() - 1;
            }
            mMinuteView.setCurrentItem(minute);
            return this;
        }
        /**
         * Handles both buttons: dismisses first when mAutoDismiss is set, and does nothing more if
         * no listener is set.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener == null) {
                return;
            }
            if (v == mConfirmView) {
                //拼接日期字符串
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The day index is an offset from startDate, matching the labels built by
                // getAllDays. A copy is moved, so a later confirm starts from startDate again.
                Calendar selected = (Calendar) startDate.clone();
                selected.add(Calendar.DAY_OF_YEAR, mDayView.getCurrentItem());
                // Hour and minute are appended unpadded, for example 9 and 5 give "9:5";
                // SimpleDateFormat parsing ignores field width between separators, so HH:mm still
                // reads it.
                String dateTime = sdf.format(selected.getTime()) + " " + mHourView.getCurrentItem() + ":" + mMinuteView.getCurrentItem();
                SimpleDateFormat sdfDetail = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat formDateTime = new SimpleDateFormat("MM月dd日 HH:mm");
                try {
                    // If parsing fails, the stack trace is printed and onSelected is not called.
                    Date date = sdfDetail.parse(dateTime);
                    // The dateStr argument uses the month-day form with zero-padded hour and
                    // minute.
                    mListener.onSelected(getDialog(), date, formDateTime.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else if (v == mCancelView) {
                // Cancel reports to the listener and then dismisses even when mAutoDismiss is
                // false.
                mListener.onCancel(getDialog());
                dismiss();
            }
        }
    }
}
