/*
 * Password reset screen where the user types a phone number, requests a code, enters it with a new
 * password, and submits all three to the presenter's forget call. Three text watchers recompute
 * which buttons are enabled whenever any field changes. The submit button therefore stays disabled
 * until the inputs pass length checks, and sure itself checks nothing. Requesting a code goes
 * through getCode, and the count-down starts only when the presenter calls validateCodeSucceed.
 * onSuccess closes the screen.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.RegularUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class ForgetPwdActivity extends BasePresenterActivity<MvpContract.ForgetPwdPresenter> implements MvpContract.ForgetPwdView {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_count_down)
    CountDownButton mTvCountDown;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected MvpContract.ForgetPwdPresenter createPresenter() {
        return new MvpContract.ForgetPwdPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before counting, so "138 0013 8000" becomes "13800138000"
                // with 11 characters, which enables the count-down button; 10 or 12 digits disable
                // it.
                boolean isPhoneOk = s.toString().trim().replace(" ", "").length() == 11;
                if (isPhoneOk) {
                    mTvCountDown.setEnabled(true);
                } else {
                    mTvCountDown.setEnabled(false);
                }
                // Submit needs an 11-character phone, a non-empty code and a password of at least
                // 6 characters; the last two are read from their own fields because only the phone
                // changed.
                if (isPhoneOk && mEtCode.getText().toString().length() >= 1 && mEtPassword.getText().toString().length() >= 6) {
                    mTvSure.setEnabled(true);
                } else {
                    mTvSure.setEnabled(false);
                }
            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isPhoneOk = mEtPhone.getText().toString().trim().replace(" ", "").length() == 11;
                // When the code changes it must have at least 4 characters, together with the same
                // phone and password checks.
                if (isPhoneOk && s.toString().length() >= 4 && mEtPassword.getText().toString().length() >= 6) {
                    mTvSure.setEnabled(true);
                } else {
                    mTvSure.setEnabled(false);
                }
            }
        });
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isPhoneOk = mEtPhone.getText().toString().trim().replace(" ", "").length() == 11;
                // The phone and code are read from their fields, and the password is taken from
                // the edited text.
                if (isPhoneOk && mEtCode.getText().toString().length() >= 1 && s.toString().length() >= 6) {
                    mTvSure.setEnabled(true);
                } else {
                    mTvSure.setEnabled(false);
                }
            }
        });
    }


    @OnClick({R.id.iv_close, R.id.tv_sure, R.id.tv_count_down})
    void onViewClick(View view) {
        // Taps that come too fast after the previous one are dropped before any action runs.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_count_down:
                getCode();
                break;
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.tv_sure:
                sure();
                break;
            default:
                break;
        }
    }

    private void getCode() {

        String phone = mEtPhone.getText().toString().trim().replace(" ", "");
        // The length check comes first and shows the same message, so RegularUtils.isMobile only
        // ever sees 11-character numbers.
        if (phone.length() != 11) {
            ToastUtils.show("请填写正确的手机号码");
            return;
        }

        if (RegularUtils.isMobile(phone)) {
            // Scene 5 is passed as is; when the send succeeds, validateCodeSucceed starts the
            // count-down.
            presenter.sendCode(phone, 5);
        } else {
            ToastUtils.show("请填写正确的手机号码");
        }
    }

    private void sure() {
        // Only the phone is normalized; the code and password are sent exactly as typed, including
        // any spaces.
        String phone = mEtPhone.getText().toString().trim().replace(" ", "");
        String code = mEtCode.getText().toString();
        String pwd = mEtPassword.getText().toString();
        presenter.forget(phone, code, pwd);
    }

    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
