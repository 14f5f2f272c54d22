/*
 * Collects a new six-digit numeric password twice, then hashes both entries with
 * MD5Utils.md5Decode32 and sends them with the "code" intent extra through the presenter's
 * changeCashOutPw. Two TextWatchers cache the trimmed text of each field and restyle the next
 * button. checkCode reads the fields again before anything is sent. The presenter answers through
 * onChangePwSuccess, which shows a toast and routes to the success screen, or through
 * onChangePwFailure, which shows a toast. A cash_out_change_pw_success MessageEvent finishes the
 * activity.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: NewPasswordActivity.java
 * @Description: 新密码
 */
public class NewPasswordActivity extends BasePresenterActivity<MvpCoins.CashOutChangePwPresenter> implements MvpCoins.ICashOutChangePwView {

    /**
     * NewPasswordActivity_ViewBinding injects these once the layout from getLayoutId is set. All
     * six are required views, so a missing id fails binding instead of leaving the field null.
     */
    @BindView(R.id.tv_cash_out_pw_title)
    AppCompatTextView tvCashOutPwTitle;
    @BindView(R.id.cet_cash_out_new_pw)
    AppCompatEditText mEtCashOutNewPw;
    @BindView(R.id.ce_cash_out_pw_again)
    AppCompatEditText mCeCashOutPwAgain;
    @BindView(R.id.btn_cash_out_pw_next)
    AppCompatButton btnCashOutPwNext;
    @BindView(R.id.iv_cash_out_pw_eye)
    AppCompatCheckBox ivCashOutPwEye;
    @BindView(R.id.iv_cash_out_again_pw_eye)
    AppCompatCheckBox ivCashOutAgainPwEye;


    /**
     * Holds the trimmed text last seen by each watcher's afterTextChanged. It stays null until its
     * field is first edited, which TextUtils.isEmpty treats as empty. onClick hashes these cached
     * values, not the values checkCode reads.
     */
    private String mNewStr;
    private String mAgainStr;
    /**
     * Taken from the intent extra "code" and may be null, so onClick passes an empty string in
     * that case.
     */
    private String mCode;

    @Override
    protected MvpCoins.CashOutChangePwPresenter createPresenter() {
        return new MvpCoins.CashOutChangePwPresenter();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("找回密码");
        tvCashOutPwTitle.setText("新密码");
        mCode = getIntent().getStringExtra("code");
        mEtCashOutNewPw.addTextChangedListener(mNewTextWatcher);
        mCeCashOutPwAgain.addTextChangedListener(mAgainTextWatcher);
        // The numeric password input type brings up a digit keyboard and masks the text with
        // PasswordTransformationMethod, which is the state onChangeVisibleStatus first switches
        // away from.
        mEtCashOutNewPw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mCeCashOutPwAgain.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The isChecked flag is ignored; each change toggles whatever transformation the field has
        // at that moment.
        ivCashOutPwEye.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            onChangeVisibleStatus(mEtCashOutNewPw, ivCashOutPwEye);
        });
        ivCashOutAgainPwEye.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            onChangeVisibleStatus(mCeCashOutPwAgain, ivCashOutAgainPwEye);
        });
    }

    /**
     * Decides by the field's current transformation method, not by the checkbox state. A masked
     * field (the initial state) becomes plain text with the look_eye drawable, and a plain one
     * goes back to masked with close_eye.
     */
    public void onChangeVisibleStatus(EditText mEditText, AppCompatCheckBox appCompatCheckBox) {
        if (mEditText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {//隐藏密码
            mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            appCompatCheckBox.setBackground(getResources().getDrawable(R.drawable.close_eye));
        } else {//显示密码
            mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            appCompatCheckBox.setBackground(getResources().getDrawable(R.drawable.look_eye));
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the trimmed text.
        CharSequence charSequence = mEditText.getText().toString().trim();
        mEditText.setSelection(charSequence.length());
    }

    /**
     * Watches the first field. Together with mAgainTextWatcher it only changes the next button's
     * background and never enables or disables it, so every click still reaches checkCode.
     */
    private TextWatcher mNewTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Any edit to a non-empty field first resets the button to the unchecked look.
            // afterTextChanged restores the checked look only if both entries are still six
            // characters.
            if (!TextUtils.isEmpty(s.toString())) {
                btnCashOutPwNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mNewStr = s.toString().trim();
            // Example: the second field holds 654321 and the first gets its sixth digit. Both
            // cached strings now have length 6, so the checked drawable is applied even though
            // they differ; matching is only checked on click.
            if (!TextUtils.isEmpty(mNewStr) && !TextUtils.isEmpty(mAgainStr)) {
                if (mNewStr.trim().length() == 6 && mAgainStr.trim().length() == 6) {
                    btnCashOutPwNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
                }
            }
        }
    };

    private TextWatcher mAgainTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!TextUtils.isEmpty(s.toString())) {
                btnCashOutPwNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same logic as the first watcher with the roles swapped. If the first field was never
            // edited, mNewStr is null and the button keeps its current look.
            mAgainStr = s.toString().trim();
            if (!TextUtils.isEmpty(mAgainStr) && !TextUtils.isEmpty(mNewStr)) {
                if (mAgainStr.trim().length() == 6 && mNewStr.trim().length() == 6) {
                    btnCashOutPwNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
                }
            }
        }
    };

    /**
     * Validates first, then sends both MD5 hashes and the code to the presenter, whose result
     * arrives in onChangePwSuccess or onChangePwFailure.
     */
    @OnClick({R.id.btn_cash_out_pw_next})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cash_out_pw_next) {
            if (checkCode()) {
                String newPw = MD5Utils.md5Decode32(mNewStr);
                String againPw = MD5Utils.md5Decode32(mAgainStr);
                presenter.changeCashOutPw(newPw, againPw, !TextUtils.isEmpty(mCode) ? mCode : "");

            }

        }
    }

    /**
     * Reads both fields into locals that shadow the cached fields. It returns false with a toast
     * if either is empty, and false with no message if either is not exactly six characters (for
     * example 12345 and 123456). It returns false with the error overlay if two six-digit entries
     * differ, and true only when both are six characters and equal.
     */
    private boolean checkCode() {
        String mNewStr = mEtCashOutNewPw.getText().toString().trim();
        String mAgainStr = mCeCashOutPwAgain.getText().toString().trim();
        if (TextUtils.isEmpty(mNewStr)){
            ToastUtils.show("请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(mAgainStr)){
            ToastUtils.show("请再次输入新密码");
            return false;
        }
        if (mNewStr.trim().length() == 6 && mAgainStr.trim().length() == 6) {
            //判断两次输入密码是否一致
            if (mNewStr.trim().length() == 6 && mAgainStr.trim().length() == 6) {
                if (!mNewStr.equals(mAgainStr)) {
                    onShowError();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_password;
    }
    @Override
    public void onChangePwSuccess(NetBean<Object> netBean) {
        // The activity stays open after routing; it closes only when onMessageEvent sees the
        // success key.
        ToastUtils.show(netBean.getMsg());
        RouterUtils.openCashOutChangePasswordSuccess();
    }

    @Override
    public void onChangePwFailure(String msg, int code) {
        ToastUtils.show(msg);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Finishes when the event compares equal to the cash_out_change_pw_success key, the same
        // key PhoneActivity listens for.
        if (event.equals("cash_out_change_pw_success")) {
            finish();
        }
    }

    /**
     * Inflates the mismatch overlay and adds it over the window content at full size. The close
     * button only hides its container, so the view stays attached and each mismatch adds another
     * one.
     */
    private void onShowError(){
        View landscapeView = LayoutInflater.from(this).inflate(R.layout.cash_out_find_pw_error_dialog, null);
        RelativeLayout rl_cash_out_error_container = landscapeView.findViewById(R.id.rl_cash_out_error_container);
        AppCompatImageView mCashOutClose = landscapeView.findViewById(R.id.iv_cash_out_error_close);
        mCashOutClose.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_close_white1));
        AppCompatTextView tv_cash_out_error_tips = landscapeView.findViewById(R.id.tv_cash_out_error_tips);
        tv_cash_out_error_tips.setText("两次填写的密码不一致");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addContentView(landscapeView, layoutParams);
        mCashOutClose.setOnClickListener(v -> {
            rl_cash_out_error_container.setVisibility(View.GONE);
        });
    }
}
