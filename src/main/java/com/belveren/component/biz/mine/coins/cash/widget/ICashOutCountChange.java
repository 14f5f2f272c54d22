/*
 * Callbacks through which DecimalEditText reports each amount-entry outcome, leaving button state,
 * tips and text corrections to the implementer.
 */
package com.belveren.component.biz.mine.coins.cash.widget;

import android.text.Editable;


public interface ICashOutCountChange {

    void initButton();

    void completeButton();

    void overSettleStatus();

    void filterPoint(String str);

    void autoAddZero(String str);

    void limitCount();

    void normalTips();

    void afterTextChanged(String str);

    void deletePointOverDigit(CharSequence charSequence, String editStr, Editable editable);

}
