// Stand-in for Android-PickerView 4.x OnOptionsSelectChangeListener (not served here): called while
// the user turns the option wheels.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
