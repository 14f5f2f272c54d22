/*
 * A decimal EditText for cash-out amounts that checks each edit against a settled balance and a
 * bank name, and reports the outcome through an ICashOutCountChange callback instead of changing
 * buttons or tips itself. The watcher attached in the constructor works in three stages. Before
 * each change it resets the button. During the change it reports leading points and zeros and
 * compares the amount with the balance. After the change it limits the digits and decides between
 * limitCount, completeButton and initButton. The setters return this for chaining, and
 * setICashOutCountChange must be called before the text first changes.
 */
package com.belveren.component.biz.mine.coins.cash.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.belveren.component.R;
import com.belveren.module_base.User;

import java.util.regex.Pattern;


public class DecimalEditText extends AppCompatEditText {

    /**
     * Compared with User.getIsStart() and User.getIsFrozen(); if either returns 1,
     * afterTextChanged never reaches its final completeButton call.
     */
    private static final int IS_START_CODE = 1;
    private static final int IS_FROZEN = 1;
    private ICashOutCountChange mICashOutCountChange;
    /**
     * Balance as a decimal string; onTextChanged treats null or empty as 0, while afterTextChanged
     * skips its balance checks entirely when it is empty.
     */
    private String mSettledMoney;
    /**
     * Must be non-empty before the final check in afterTextChanged will call completeButton.
     */
    private String mBankName;

    public DecimalEditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    /**
     * Both shorter constructors delegate here, so each instance attaches mTextWatcher from this
     * one place.
     */
    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(mTextWatcher);
    }

    /**
     * The dots in the pattern match any character. For example, "12.5" and "0.5" match, "0.00"
     * does not because no nonzero digit follows, and a single digit such as "5" does not because
     * the pattern needs a second character.
     */
    public boolean isNumber(String str){
        String reg="[1-9]\\d*.\\d*|0.\\d*[1-9]\\d*";
        return  Pattern.compile(reg).matcher(str).matches();
    }


    /**
     * Calls mICashOutCountChange without a null check, so the callback must be set before any text
     * change reaches this watcher.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // s is the text before the edit; unless it starts with a point, the button is reset
            // here and later stages must re-enable it.
            String inputAmount = s.toString();

            if (!TextUtils.isEmpty(inputAmount) && inputAmount.startsWith(".")) {
                return;
            }

            mICashOutCountChange.initButton();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String inputAmount = s.toString();

            // The bare "." case is tested first because substring(1) would then be empty, which
            // Integer.valueOf rejects. Either branch only reports the text with a 0 prepended, for
            // example ".5" becomes "0.5" passed to autoAddZero; the local s change does not edit
            // the field.
            if (inputAmount.trim().equals(".")) {
                s = "0" + s;
                mICashOutCountChange.autoAddZero(s.toString());
            } else if (inputAmount.trim().startsWith(".") && Integer.valueOf(inputAmount.trim().substring(1)) >= 0) {
                s = "0" + s;
                mICashOutCountChange.autoAddZero(s.toString());
            }

            // A leading zero not followed by a point, for example "05", goes to filterPoint, and
            // because "05" fails isNumber the button is reset as well.
            if (inputAmount.startsWith("0") && inputAmount.trim().length() > 1 && !inputAmount.substring(1, 2).equals(".")) {
                mICashOutCountChange.filterPoint(s.toString());

                if (!isNumber(inputAmount)) {
                    mICashOutCountChange.initButton();
                }
            }

            // With the balance "50.00", input "60" calls overSettleStatus and "30" calls
            // normalTips. An amount above 99999.99 that the balance still covers calls neither.
            if (!TextUtils.isEmpty(inputAmount) && !inputAmount.startsWith(".")) {
                double inputDouble = Double.parseDouble(inputAmount);
                double coinsDouble = Double.parseDouble(TextUtils.isEmpty(mSettledMoney) ? "0" : mSettledMoney);
                if (inputDouble > 99999.99 || inputDouble > coinsDouble) {
                    if (inputDouble > coinsDouble) {
                        Log.e("mTextWatcher", "true == " + inputDouble);
                        mICashOutCountChange.overSettleStatus();
                    }
                } else {

                    mICashOutCountChange.normalTips();
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            String editStr = s.toString().trim();

            // The callback gets the trimmed text before any of the digit corrections below run.
            mICashOutCountChange.afterTextChanged(editStr);

            if (editStr.contains(".")) {
                // Counts characters after the point: "1.234" has length 5 and point index 1,
                // giving 3, so "1.23" goes to deletePointOverDigit and this pass ends.
                int pointCount = s.length() - 1 - editStr.indexOf(".");
                if (pointCount > 2) {
                    CharSequence sequence = editStr.subSequence(0, editStr.indexOf(".") + 3);
                    mICashOutCountChange.deletePointOverDigit(sequence, editStr, s);
                    return;
                }
            }

            // Caps whole numbers at five characters, so "123456" loses its last character and
            // becomes "12345". Editing s re-enters this watcher with the shorter text.
            if (editStr.length() > 5 && !editStr.contains(".")) {
                s.delete(editStr.length() - 1, editStr.length());
            }

            if (!TextUtils.isEmpty(editStr)) {
                // Decimal amounts get initButton or completeButton here first; the balance checks
                // below can still override that result.
                if (editStr.contains(".") && !editStr.startsWith(".")) {
                    double cashAmount = Double.parseDouble(editStr);
                    int pointCount = s.length() - 1 - editStr.indexOf(".");
                    if (cashAmount > 0 && (pointCount > 2)) {
                        mICashOutCountChange.completeButton();
                    } else {
                        mICashOutCountChange.initButton();
                    }
                }

                if (!editStr.startsWith(".")) {
                    // With a positive balance, an amount above 99999.99 that the balance covers
                    // calls limitCount and stops, for example balance "200000.00" and input
                    // "100000.5".
                    if (!TextUtils.isEmpty(mSettledMoney) && (!mSettledMoney.equals("0.00"))) {
                        double coinDouble = Double.parseDouble(mSettledMoney);
                        if (coinDouble > 0) {
                            double cashOutDouble = Double.parseDouble(editStr);
                            if ((cashOutDouble > 99999.99) && (cashOutDouble <= coinDouble)) {
                                mICashOutCountChange.limitCount();
                                return;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(mSettledMoney)) {
                        // completeButton needs a bank name, neither user flag equal to 1, an
                        // amount that matches isNumber or is at least 1.0, and no more than the
                        // balance; "5" passes through the 1.0 test and "0.5" through isNumber.
                        if (editStr.length() > 0 &&
                                !TextUtils.isEmpty(mBankName) &&
                                User.getIsStart() != IS_START_CODE &&
                                User.getIsFrozen() != IS_FROZEN && (isNumber(editStr) || Double.parseDouble(editStr) >= 1.0) &&
                                Double.parseDouble(editStr) <= Double.parseDouble(mSettledMoney)) {
                            mICashOutCountChange.completeButton();
                        } else {
                            // Otherwise the button is reset only when the amount exceeds a nonzero
                            // balance, and any other failure keeps the state left by earlier
                            // steps.
                            if (!mSettledMoney.equals("0.00")) {
                                if (!editStr.equals("0.00") && Double.parseDouble(editStr) > Double.parseDouble(mSettledMoney)) {
                                    mICashOutCountChange.initButton();
                                }
                            }
                        }
                    }
                }
            }
        }
    };



    /**
     * The new balance takes effect from the next text change; text already in the field is not
     * checked again.
     */
    public DecimalEditText setSettledMoney(String mSettledMoney) {
        this.mSettledMoney = mSettledMoney;
        return this;
    }

    public String getSettledMoney() {
        return mSettledMoney;
    }

    public DecimalEditText setBankName(String bankName) {
        this.mBankName = bankName;
        return this;
    }

    public DecimalEditText setICashOutCountChange(ICashOutCountChange ICashOutCountChange) {
        mICashOutCountChange = ICashOutCountChange;
        return this;
    }


}
