/*
 * Builds a bottom-sheet date picker with year, month and day wheels, covering years from 2019
 * through the current year. setView fills the wheels and selects today. When a wheel moves, the
 * month and day lists are refilled in place so they offer only values valid for the selection, and
 * a preview line shows the current pick. Entries carry a suffix after the number, so
 * setNumberByString strips them back to numbers. On confirm, the handler from setListener parses
 * the three entries into a Date, reports it with a yyyy-MM-dd string, and then closes the dialog.
 */
package com.belveren.component.biz.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.dialog.ArrayWheelAdapter;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.dialog.WheelView;
import com.cg.tvlive.utils.LiveDateUtils;
import com.belveren.component.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public final class OrderScreenDateDialog {
    public interface OnListener {

        void onSelected(Date date, String dateStr);

        void onCancel();
    }

    /**
     * Removes every character that is not a digit or a parenthesis and parses the rest, so a year
     * entry for 2021 gives 2021. If LiveDateUtils.isNumeric rejects the remainder, the result is
     * 1.
     */
    private static int setNumberByString(String str) {
        String dateNumber = Pattern.compile("[^(0-9)]").matcher(str).replaceAll("").trim();
        return LiveDateUtils.isNumeric(dateNumber) ? Integer.parseInt(dateNumber) : 1;
    }

    public final static class Builder extends MyDialogFragment.Builder<Builder> {

        /**
         * mStartYear is the first year on the wheel and the base for turning a year index back
         * into a year. mEndYear is replaced with the current year in setView.
         */
        int mStartYear = 2019;
        int mEndYear = 2100;

        /**
         * These lists back the wheel adapters and are refilled in place, so the preview and
         * confirm handler read the entries the wheels currently show.
         */
        ArrayList<String> yearData = new ArrayList<>();
        ArrayList<String> monthData = new ArrayList<>();
        ArrayList<String> dayData = new ArrayList<>();

        TextView mCurDateTv;
        TextView mCancelTv;
        TextView mConfirmTv;
        WheelView mYearView;
        WheelView mMonthView;
        WheelView mDayView;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();
        }

        public Builder(FragmentActivity activity, int textSizeStyle) {
            super(activity, textSizeStyle);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_order_screen_date);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            mYearView = findViewById(R.id.lv_date_year);
            mMonthView = findViewById(R.id.lv_date_month);
            mDayView = findViewById(R.id.lv_date_day);
            mCurDateTv = findViewById(R.id.tv_select_date);
            mCancelTv = findViewById(R.id.tv_cancel);
            mConfirmTv = findViewById(R.id.tv_confirm);

            // This calendar is captured by the listeners below, so "current month" stays fixed at
            // the moment the dialog was built.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            mEndYear = calendar.get(Calendar.YEAR);
            for (int i = mStartYear; i <= mEndYear; i++) {
                yearData.add(i + "年");
            }

            mYearView.setAdapter(new ArrayWheelAdapter(yearData));
            mYearView.setCurrentItem(yearData.size() - 1);

            // Calendar.MONTH is zero-based. In March it is 2, so the list runs 1 to 3 and item 2
            // selects March.
            for (int i = 1; i <= calendar.get(Calendar.MONTH) + 1; i++) {
                monthData.add(i + "月");
            }
            mMonthView.setAdapter(new ArrayWheelAdapter(monthData));
            mMonthView.setCurrentItem(calendar.get(Calendar.MONTH));

            // Days run only up to today; on the 15th there are 15 entries, and item 14 is
            // selected.
            int days = calendar.get(Calendar.DATE);
            for (int i = 1; i <= days; i++) {
                dayData.add(i + "日");
            }

            mDayView.setAdapter(new ArrayWheelAdapter(dayData));
            mDayView.setCurrentItem(calendar.get(Calendar.DATE) - 1);

            mCurDateTv.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DATE));

            mYearView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    monthData.clear();
                    // The last index is the current year, so its months stop at the current one.
                    // Index 0 is 2019, which offers only months 9 to 12. Every other year gets all
                    // twelve.
                    if (index == yearData.size() - 1) {
                        for (int i = 1; i <= calendar.get(Calendar.MONTH) + 1; i++) {
                            monthData.add(i + "月");
                        }
                    } else if (index == 0) {
                        for (int i = 9; i <= 12; i++) {
                            monthData.add(i + "月");
                        }
                    } else {
                        for (int i = 1; i <= 12; i++) {
                            monthData.add(i + "月");
                        }
                    }
                    mMonthView.setAdapter(new ArrayWheelAdapter(monthData));

                    // The old index can fall past the new list's end. For example, December (index
                    // 11) in 2020 followed by a switch to 2019 leaves 4 entries, so the index is
                    // clamped to 3.
                    if (mMonthView.getSelectedItem() > monthData.size() - 1) {
                        mMonthView.setCurrentItem(monthData.size() - 1);
                    }

                    // Must run after the month list is refilled, because it reads the month
                    // wheel's entry.
                    getDaysByMonth(calendar);
                    // The year comes from the wheel index plus mStartYear, the month from the
                    // entry's digits, and the day from its index plus one.
                    mCurDateTv.setText((mStartYear + mYearView.getCurrentItem()) + "."
                            + setNumberByString(monthData.get(mMonthView.getCurrentItem())) + "."
                            + (mDayView.getCurrentItem() + 1));
                }
            });

            mMonthView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    getDaysByMonth(calendar);
                    mCurDateTv.setText((mStartYear + mYearView.getCurrentItem()) + "."
                            + setNumberByString(monthData.get(mMonthView.getCurrentItem())) + "."
                            + (mDayView.getCurrentItem() + 1));
                }
            });

            mDayView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mCurDateTv.setText((mStartYear + mYearView.getCurrentItem()) + "."
                            + setNumberByString(monthData.get(mMonthView.getCurrentItem())) + "."
                            + (mDayView.getCurrentItem() + 1));
                }
            });

            mCancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * Refills the day list with the real length of the selected month. It sets the first of
         * that month, with the month reduced by one for Calendar, and reads getActualMaximum. For
         * example, February 2020 gives 29 entries and February 2021 gives 28.
         */
        private void getDaysByMonth(Calendar calendar){
            Calendar mCal = Calendar.getInstance(Locale.CHINA);
            String month = monthData.get(mMonthView.getCurrentItem());

            mCal.set(setNumberByString(yearData.get(mYearView.getCurrentItem())),
                    setNumberByString(month) - 1, 1);
            final int day = mCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            dayData.clear();
            for (int i = 1; i <= day; i++) {
                dayData.add(i + "日");
            }
            mDayView.setAdapter(new ArrayWheelAdapter(dayData));

            // Same clamp as for months: day 31 (index 30) followed by a move to a 30-day month
            // becomes index 29.
            if (mDayView.getSelectedItem() > dayData.size() - 1) {
                mDayView.setCurrentItem(dayData.size() - 1);
            }
        }

        /**
         * The confirm button gets a handler only when a non-null listener is passed, and nothing
         * else sets one.
         */
        public Builder setListener(OnListener listener) {
            if (listener != null) {
                mConfirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The first pattern matches the entries' year, month and day suffix
                            // form, so joining the three entries gives parseable text. format2
                            // produces the string sent with the Date.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = format.parse(yearData.get(mYearView.getCurrentItem())
                                    + monthData.get(mMonthView.getCurrentItem())
                                    + dayData.get(mDayView.getCurrentItem()));
                            String dateStr = format2.format(date);
                            if (listener != null) {
                                listener.onSelected(date, dateStr);
                            }

                        } catch (ParseException e) {
                            // On a parse failure, the listener is not called, but the dialog still
                            // closes below.
                            e.printStackTrace();
                        }

                        dismiss();
                    }
                });
            }
            return this;
        }
    }
}
