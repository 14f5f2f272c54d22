// Stand-in for Android-PickerView 4.x OnDismissListener (not served here): the picker closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
