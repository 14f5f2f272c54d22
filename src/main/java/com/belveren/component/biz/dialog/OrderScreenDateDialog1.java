/*
 * Builds a bottom-anchored year, month and day wheel picker that reports the chosen date when the
 * user confirms. Both constructors run setView. It fills three label lists: years from mStartYear
 * up to the current year, months 1 to 12, and days 1 to the length of the current month. It then
 * opens the picker on today and hooks wheel listeners that rebuild the day list and refresh the
 * header. The same lists feed the wheels and supply the text the confirm handler joins and parses.
 * Confirm does nothing until setListener attaches its click handler.
 */
package com.belveren.component.biz.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

import com.cg.tvlive.dialog.ArrayWheelAdapter;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.dialog.WheelView;
import com.belveren.component.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class OrderScreenDateDialog1 {

    public interface OnListener {

        /**
         * 点击确定时回调
         *
         * @param date 日期
         * @param dateStr 日期string，yyyy-MM-dd
         */
        void onSelected(Date date,String dateStr);

        void onCancel();

    }

    public static final class Builder
            extends MyDialogFragment.Builder<OrderScreenDateDialog1.Builder> {

        WheelView mYearView;
        WheelView mMonthView;
        WheelView mDayView;
        TextView mCurDateTv;
        TextView mCancelTv;
        TextView mConfirmTv;

        /**
         * Lower bound of the year wheel; year index i stands for mStartYear + i in every listener
         * and in the header text.
         */
        int mStartYear = 2010;
        /**
         * Overwritten with the current calendar year in setView before the year list is built.
         */
        int mEndYear = 2019;

        /**
         * Labels carry suffixes, e.g. "2024年", "3月", "5日". Confirm concatenates the selected three
         * and parses them, so these suffixes must match the parse pattern.
         */
        ArrayList<String> yearData = new ArrayList<>();
        ArrayList<String> monthData = new ArrayList<>();
        ArrayList<String> dayData = new ArrayList<>();

        public Builder(FragmentActivity activity) {
            super(activity);
            setView();

        }

        public Builder(FragmentActivity activity, @StyleRes int themeResId) {
            super(activity, themeResId);
            setView();
        }

        private void setView() {
            setContentView(R.layout.dialog_order_screen_date);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);

            mYearView = (WheelView) findViewById(R.id.lv_date_year);
            mMonthView = (WheelView) findViewById(R.id.lv_date_month);
            mDayView = (WheelView) findViewById(R.id.lv_date_day);
            mCurDateTv = (TextView) findViewById(R.id.tv_select_date);
            mCancelTv = (TextView) findViewById(R.id.tv_cancel);
            mConfirmTv = (TextView) findViewById(R.id.tv_confirm);

            Calendar calendar = Calendar.getInstance();
            mEndYear = calendar.get(Calendar.YEAR);
            // Inclusive range: if the current year is 2024, this adds 15 entries (2010 to 2024),
            // and the last index, 14, is selected.
            for(int i=mStartYear;i<=mEndYear;i++){
                yearData.add(i+"年");
            }
            mYearView.setAdapter(new ArrayWheelAdapter<String>(yearData));
            mYearView.setCurrentItem(yearData.size()-1);

            for(int i=1;i<=12;i++){
                monthData.add(i+"月");
            }
            mMonthView.setAdapter(new ArrayWheelAdapter<String>(monthData));
            // Calendar.MONTH is zero-based like the wheel index, so March is 2, which selects the
            // third label "3月".
            mMonthView.setCurrentItem(calendar.get(Calendar.MONTH));

            // The initial day list follows today's month only; the year and month listeners
            // rebuild it when either changes.
            int dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for(int i=1;i<=dayOfMonth;i++){
                dayData.add(i+"日");
            }
            mDayView.setAdapter(new ArrayWheelAdapter<String>(dayData));
            mDayView.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);


            // Scratch calendar shared by the year and month listeners to measure month length;
            // each use sets year, month and day again.
            final Calendar chineseCalendar = Calendar.getInstance(Locale.CHINA);
            mCurDateTv.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH)+1) + "." + calendar.get(Calendar.DAY_OF_MONTH));

            mYearView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(int index) {
                    // The day is forced to 1 so that a late day left over from an earlier set
                    // cannot roll the date into the next month before the maximum is read. For
                    // example, year 2023 with month index 1 gives February, 28 days.
                    chineseCalendar.set(mStartYear + mYearView.getCurrentItem(), mMonthView.getCurrentItem(), 1);
                    int maxDay = chineseCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    dayData.clear();
                    for(int i=1;i<=maxDay;i++){
                        dayData.add(i+"日");
                    }
                    mDayView.setAdapter(new ArrayWheelAdapter<String>(dayData));
                    // Keeps the day index inside the rebuilt list. Switching from 2024 with "29日"
                    // (index 28) to 2023 gives maxDay 28, so the index drops to 27.
                    if (mDayView.getCurrentItem() > maxDay - 1) {
                        mDayView.setCurrentItem(maxDay - 1);
                    }
                    // The first two ints are added numerically before the first "." is appended.
                    // The parentheses keep the month and day additions numeric instead of
                    // appending digits, giving e.g. "2023.2.28" with no zero padding.
                    mCurDateTv.setText(mStartYear + mYearView.getCurrentItem() + "." + (mMonthView.getCurrentItem()+1) + "." + (mDayView.getCurrentItem()+1));
                }
            });

            mMonthView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(int index) {
                    chineseCalendar.set(mStartYear + mYearView.getCurrentItem(), mMonthView.getCurrentItem(), 1);
                    int maxDay = chineseCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    dayData.clear();
                    for(int i=1;i<=maxDay;i++){
                        dayData.add(i+"日");
                    }
                    mDayView.setAdapter(new ArrayWheelAdapter<String>(dayData));
                    mCurDateTv.setText(mStartYear + mYearView.getCurrentItem() + "." + (mMonthView.getCurrentItem()+1) + "." + (mDayView.getCurrentItem()+1));
                }
            });

            mDayView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(int index) {
                    // A day change cannot alter the month length, so only the header is refreshed.
                    mCurDateTv.setText(mStartYear + mYearView.getCurrentItem() + "." + (mMonthView.getCurrentItem()+1) + "." + (mDayView.getCurrentItem()+1));
                }
            });
            mCancelTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        public OrderScreenDateDialog1.Builder setListener(OrderScreenDateDialog1.OnListener listener) {
            // With a null listener, no click handler is attached to the confirm view at all.
            if (listener != null) {
                mConfirmTv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try{
                            SimpleDateFormat fromSdf = new SimpleDateFormat("yyyy年MM月dd日");
                            SimpleDateFormat toSdf = new SimpleDateFormat("yyyy-MM-dd");
                            // Joins the selected labels, e.g. "2024年3月5日"; the two-letter month
                            // and day fields still accept single-digit numbers.
                            Date date = fromSdf.parse(yearData.get(mYearView.getCurrentItem())+monthData.get(mMonthView.getCurrentItem())+dayData.get(mDayView.getCurrentItem()));
                            // Reformats with zero padding, e.g. "2024-03-05".
                            String dateStr = toSdf.format(date);
                            if (listener != null) {
                                listener.onSelected(date,dateStr);
                            }
                        }catch (ParseException e) {
                            // On a parse failure, the stack trace is printed and onSelected is not
                            // called.
                            e.printStackTrace();
                        }
                        // Runs after both success and failure, so confirm closes the dialog either
                        // way.
                        dismiss();
                    }
                });
            }
            return this;
        }

    }

}
