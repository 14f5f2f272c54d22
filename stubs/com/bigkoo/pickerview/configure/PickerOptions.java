// Stand-in for Android-PickerView 4.x PickerOptions (not served here): what the builders collect
// for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String textContentTitle = "";
    public int textColorTitle = 0xFF000000;
    public int option1, option2, option3;
    /** true: turning a wheel puts the wheels after it back to their first item. */
    public boolean isRestoreItem;
    public String label1 = "", label2 = "", label3 = "";
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
}
