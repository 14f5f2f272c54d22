// Stand-in for com.hjq.bar.OnTitleBarListener (the TitleBar library is not served here): taps on
// the three parts of a TitleBar.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
