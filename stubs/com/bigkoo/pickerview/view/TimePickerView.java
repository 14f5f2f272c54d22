// Stand-in for Android-PickerView 4.x TimePickerView (not served here): one wheel per date field the
// type switches on, kept within the given range; returnData() reports the chosen date.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mDate = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        mStart = options.startDate != null ? options.startDate : yearStart(1900);
        mEnd = options.endDate != null ? options.endDate : yearStart(2100);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                final int field = FIELDS[i];
                mWheels[i] = addWheel();
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> choose(field, newVal));
            }
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    /** Sets one field, keeping the day within the new month and the date within the range. */
    private void choose(int field, int wheelValue) {
        int day = mDate.get(Calendar.DAY_OF_MONTH);
        mDate.set(Calendar.DAY_OF_MONTH, 1);
        mDate.set(field, field == Calendar.YEAR ? mStart.get(Calendar.YEAR) + wheelValue : wheelValue + min(field));
        if (field != Calendar.DAY_OF_MONTH) {
            mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    private static int min(int field) {
        return field == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private void refresh() {
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int first = field == Calendar.YEAR ? mStart.get(Calendar.YEAR) : min(field);
            int last = field == Calendar.YEAR ? mEnd.get(Calendar.YEAR) : mDate.getActualMaximum(field);
            String[] texts = new String[last - first + 1];
            for (int k = 0; k < texts.length; k++) {
                // The wheels show bare numbers here, whereas Android-PickerView's time wheels
                // carry year, month, day, hour, minute and second labels by default.
                texts[k] = String.valueOf(field == Calendar.MONTH ? first + k + 1 : first + k);
            }
            fill(mWheels[i], texts, mDate.get(field) - first);
        }
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mDate.getTime(), mClickView);
        }
    }
}
