/*
 * Lets the user enter an SMS code sent to a phone number and log in with it. initViews reads the
 * "phone" and "scene" intent extras, shows the number, starts the resend countdown and enables
 * submit only while the code field has text. onViewClick sends taps to the presenter: submit calls
 * login with the spaces removed from the number, and the countdown view asks for a new code with
 * the same scene. The presenter answers through validateCodeSucceed, which restarts the countdown,
 * and loginSuccess, which stores the user and closes the screen.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;

public class LoginSendCodeActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements MvpContract.AccountView {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_count_down)
    CountDownButton mTvCountDown;
    /**
     * Holds the code text as read at the moment submit is tapped; it is not kept in sync with the
     * field while typing.
     */
    String code;

    /**
     * Defaults to 0 when the caller passed no "scene" extra, and is passed unchanged to every
     * resend.
     */
    private int mScene = 0;
    private String mPhone;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // The number may arrive with spaces, for example "138 0013 8000"; spaces are stripped only
        // when submit is tapped.
        mPhone = getIntent().getStringExtra("phone");
        mScene = getIntent().getIntExtra("scene", 0);
        mTvPhone.setText("验证码已发送至 " + mPhone);
        // The countdown starts on entry because the prompt above tells the user a code has already
        // gone out, so resend stays blocked until it runs down.
        mTvCountDown.startCountDown();
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text, even one character, enables submit; the length of the code
                // is not checked here.
                if (TextUtils.isEmpty(editable.toString())) {
                    btn_submit.setEnabled(false);
                } else {
                    btn_submit.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_or_register_send_code;
    }

    @Override
    protected MvpContract.AccountPresenter createPresenter() {
        return new MvpContract.AccountPresenter();
    }

    @OnClick({R.id.iv_close, R.id.tv_count_down, R.id.btn_submit})
    void onViewClick(View view) {
        // Rapid repeat taps are dropped before any branch runs, so one tap cannot send two logins
        // or two resends.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                code = mEtCode.getText().toString();
                // Strips spaces so "138 0013 8000" becomes "13800138000" before it goes to the
                // presenter; mPhone keeps the stripped form afterwards.
                mPhone = mPhone.replace(" ", "");
                // Logs in by code with a null password and a fixed 1 as the last argument; success
                // comes back through loginSuccess.
                presenter.login(mPhone, null, code, 1);
                break;
            case R.id.tv_count_down:
                getCode();
                break;
            default:
                break;
        }

    }

    private void getCode() {
        presenter.sendCode(mPhone, mScene);
    }

    @Override
    public void validateCodeSucceed() {
        // Called after a resend succeeds, so the countdown restarts and blocks further resends
        // until it ends.
        mTvCountDown.startCountDown();
    }

    @Override
    public void loginSuccess(UserBean data) {
       // Stores the logged-in user first, then closes this screen.
       User.loginSuccess(data);
        finish();
    }
}
