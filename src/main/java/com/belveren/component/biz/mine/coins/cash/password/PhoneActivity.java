/*
 * Checks that the phone number typed in matches the stored user phone before opening the
 * code-input step. A TextWatcher reformats the input as groups of three, four and four digits
 * separated by spaces while typing. It enables the next button only at the full 13-character
 * length. On click, checkCode strips the spaces and compares the digits with User.getPhone(). A
 * cash_out_change_pw_success MessageEvent closes the screen.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.component.widget.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: PhoneActivity.java
 * @Description: 手机号
 */
public class PhoneActivity extends BaseActivity {
    @BindView(R.id.tv_cash_out_find_title)
    AppCompatTextView tvCashOutFindTitle;
    @BindView(R.id.cet_cash_out_find_phone)
    ClearEditText mCetCashOutFindPhone;
    @BindView(R.id.btn_cash_out_next)
    AppCompatButton btnCashOutNext;
    @BindView(R.id.et_cash_out_code)
    AppCompatEditText etCashOutCode;
    @BindView(R.id.cdb_cash_out_code)
    CountDownButton cdbCashOutCode;
    @BindView(R.id.tv_cash_out_code_tips)
    AppCompatTextView mTvCashOutCodeTips;

    /**
     * Holds the space-free number from the last checkCode call; it is not passed to the next
     * route.
     */
    private String mMobile;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("找回密码");
        // Only the phone field is used here. The countdown button is hidden, and etCashOutCode is
        // bound but never touched.
        mCetCashOutFindPhone.setVisibility(View.VISIBLE);
        mCetCashOutFindPhone.addTextChangedListener(mTextWatcher);
        cdbCashOutCode.setVisibility(View.GONE);
        tvCashOutFindTitle.setText("手机号码");
    }


    /**
     * Keeps the field in the form "XXX XXXX XXXX", which is 13 characters for 11 digits.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!TextUtils.isEmpty(s.toString())) {
                btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phone = s.toString();//获取输入的内容
            int length = s.length();//获取输入的长度，用于判断从哪里给出格式
            int startSelection = mCetCashOutFindPhone.getSelectionStart();

            // The cursor position is captured before any reformat, because setText moves it.
            boolean cursorAtEnd = (startSelection == length) ? true : false;
            // From 4 to 8 characters only the first space is needed. Example: typing 1234 gives
            // length 4 with no space, so the text becomes 123 4. The resulting setText re-enters
            // this watcher with 123 4, where the space is already at index 3, so nothing further
            // changes.
            if (length >= 4 && length <= 8) {
                if (!phone.contains(" ") || phone.indexOf(" ") != 3) {
                    String afterStr = mCetCashOutFindPhone.getText().toString().trim().replace(" ", "");
                    int afterLength = afterStr.length();
                    // With fewer than three digits after stripping spaces, the text is left as it
                    // is.
                    if (afterLength < 3) {
                        return;
                    }
                    afterStr = afterStr.substring(0, 3) + " " + afterStr.substring(3, afterLength);
                    mCetCashOutFindPhone.setText(afterStr);
                    if (cursorAtEnd) {
                        mCetCashOutFindPhone.setSelection(afterStr.length());
                    } else {
                        mCetCashOutFindPhone.setSelection(startSelection);
                    }
                }
            } else if (length >= 9) {
                // From 9 characters, spaces are required at both index 3 and index 8. Example: 123
                // 45678 has its last space at 3, so it becomes 123 4567 8, and the re-entered call
                // finds both spaces in place.
                if (phone.indexOf(" ") != 3 || phone.lastIndexOf(" ") != 8) {
                    String afterStr = mCetCashOutFindPhone.getText().toString().trim().replace(" ", "");
                    int afterLength = afterStr.length();
                    if (afterLength < 7) {
                        return;
                    }
                    afterStr = afterStr.substring(0, 3) + " " + afterStr.substring(3, 7) + " " + afterStr.substring(7, afterLength);
                    mCetCashOutFindPhone.setText(afterStr);
                    // Over 13 characters means more than 11 digits; the cursor is then placed
                    // before the last character.
                    if (afterStr.length() > 13) {
                        mCetCashOutFindPhone.setSelection(afterStr.length() - 1);
                        return;
                    }
                    if (cursorAtEnd) {
                        mCetCashOutFindPhone.setSelection(afterStr.length());
                    } else {
                        mCetCashOutFindPhone.setSelection(startSelection);
                    }

                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // The button is enabled only at exactly 13 trimmed characters, which is 11 digits plus
            // two spaces. The disable branch leaves the background alone; the unchecked look comes
            // from beforeTextChanged on the next edit.
            if (!TextUtils.isEmpty(str) && str.trim().length() == 13) {
                btnCashOutNext.setEnabled(true);
                btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
            } else btnCashOutNext.setEnabled(false);
        }
    };

    /**
     * Routes to code input with the source "phone" only after checkCode accepts the number.
     */
    @OnClick({R.id.btn_cash_out_next
    })
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cash_out_next) {
            if (checkCode()) {
                RouterUtils.openCashOutInputCode("phone");
            }
        }
    }

    /**
     * If the entry is empty, a toast is shown. If the digits differ from the stored phone, the tip
     * is shown. A match sets the tip to INVISIBLE, which hides it but keeps its layout space.
     */
    private boolean checkCode() {
        mMobile = mCetCashOutFindPhone.getText().toString().trim().replace(" ", "");
        LogUtils.e("mMobile",mMobile);
        if (mMobile.isEmpty()) {
            ToastUtils.show("手机号码为空");
            return false;
        }

        if (!mMobile.equals(User.getPhone())) {
            mTvCashOutCodeTips.setVisibility(View.VISIBLE);
             return false;
        }
        mTvCashOutCodeTips.setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Closes this screen on the same success key that NewPasswordActivity listens for.
        if (event.equals("cash_out_change_pw_success")) {
            finish();
        }
    }

}
