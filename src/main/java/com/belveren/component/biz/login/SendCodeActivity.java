/*
 * Screen where the user enters a verification code for a phone number passed in the intent.
 * initViews reads the "phone" and "scene" extras, shows the number partly masked, and enables the
 * login button once four or more characters are typed. It then requests a code at once. The
 * presenter answers through validateCodeSucceed, which starts the resend countdown, and
 * loginSuccess, which stores the user and closes the screen. Taps on resend and login reach the
 * same presenter through onViewClick.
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

public class SendCodeActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements MvpContract.AccountView {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_count_down)
    CountDownButton mTvCountDown;
    @BindView(R.id.tv_login)
    TextView mTvLogin;


    /**
     * The phone number exactly as received. Masking and space removal work on copies, so this
     * value keeps any spaces.
     */
    private String mPhone;
    //获取手机验证码的场景
    private int mScene = 0;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mPhone = getIntent().getStringExtra("phone");
        mScene = getIntent().getIntExtra("scene", 0);


        // The mask replaces characters 4 to 7 with '*'. For example, "13812345678" becomes
        // "1381****678". A number of four characters or fewer shows unmasked.
        if (!TextUtils.isEmpty(mPhone)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mPhone.length(); i++) {
                char c = mPhone.charAt(i);
                if (i >= 4 && i <= 7) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            mTvPhone.setText(sb.toString());
        }

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Four characters is the threshold. "123" keeps login disabled, and "1234" or
                // longer enables it. Deleting back below four disables it again.
                if (s.toString().length() >= 4) {
                    mTvLogin.setEnabled(true);
                } else {
                    mTvLogin.setEnabled(false);
                }
            }
        });
        // Requests a code as soon as the screen opens, so the user gets a code without tapping
        // resend first.
        getCode();
    }



    @Override
    protected MvpContract.AccountPresenter createPresenter() {
        return new MvpContract.AccountPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendcode;
    }


    @OnClick({R.id.iv_close, R.id.tv_count_down, R.id.tv_login})
    void onViewClick(View view) {
        // A tap that follows another too quickly is dropped before any branch runs, so one double
        // tap cannot request two codes or start two logins.
        if(ButtonUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;

            case R.id.tv_count_down:
                getCode();
                break;

            case R.id.tv_login:
                    login();
                break;
        }
    }


    private void getCode() {
        // Spaces are stripped before sending, for example "138 1234 5678" becomes "13812345678".
        // The scene from the intent goes along with the number.
        String phone = mPhone.replace(" ", "");
        presenter.sendCode(phone,mScene);
    }

    /**
     * 登录
     */
    private void login() {
        String phone = mPhone.replace(" ", "");
        String code = mEtCode.getText().toString();

        presenter.login(phone, null, code, 0);
    }

    /**
     * 注册
     */
    private void register() {
        String phone = mPhone.replace(" ", "");
        String code = mEtCode.getText().toString();

    }



    @Override
    public void loginSuccess(UserBean body) {
        User.loginSuccess(body);
        finish();
    }

    @Override
    public void validateCodeSucceed() {
        // The countdown starts only on the presenter's success callback, not on the tap itself.
        mTvCountDown.startCountDown();
    }


}
