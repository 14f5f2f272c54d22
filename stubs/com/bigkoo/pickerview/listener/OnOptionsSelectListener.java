// Stand-in for Android-PickerView 4.x OnOptionsSelectListener (com.contrarywind:Android-PickerView is
// not served here): the positions chosen on the option wheels, and the view the picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
