/*
 * Second step of a code-based sign-up: it takes the phone number and a scene value from the
 * launching intent, shows the number and sends a code right away. Once a code is typed, submit
 * asks the presenter to verify it. A successful verification arrives as onVerifyOldMobileSuccess,
 * which opens the inviter screen with the phone, scene and code. The screen closes itself when a
 * login_success event arrives on the event bus.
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
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterSendCodeActivity extends BasePresenterActivity<MvpContract.RegisterPresenter> implements MvpContract.ReplacePhoneNumberView, MvpContract.ValidateCodeSucceed {


    /**
     * Saved when submit is tapped, so that the success callback can forward the same code that was
     * checked.
     */
    String code;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.tv_count_down)
    CountDownButton mTvCountDown;

    private String mPhone;
    /**
     * Stays 0 when the intent carries no scene extra; it is passed unchanged to both sendCode and
     * checkVerifyCode.
     */
    private int mScene = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mPhone = getIntent().getStringExtra("phone");
        mScene = getIntent().getIntExtra("scene",0);
        mTvPhone.setText("验证码已发送至 " + mPhone);
        // The countdown starts before the request is made, so the resend view is locked from the
        // moment the screen opens.
        mTvCountDown.startCountDown();
        getCode();
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code enables submit; length and format are left to the presenter's
                // verification.
                if (TextUtils.isEmpty(s.toString())) {
                    btn_submit.setEnabled(false);
                } else {
                    btn_submit.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected MvpContract.RegisterPresenter createPresenter() {
        return new MvpContract.RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_or_register_send_code;
    }

    @OnClick({R.id.iv_close, R.id.tv_count_down, R.id.btn_submit})
    void onViewClick(View view) {
        // Repeat clicks are dropped before any action, which also keeps submit from sending the
        // same check twice.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_count_down:
                getCode();
                break;
            case R.id.btn_submit:
                code = mEtCode.getText().toString();
                // The answer comes back asynchronously through onVerifyOldMobileSuccess, not as a
                // return value.
                presenter.checkVerifyCode(mPhone, code, mScene);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The same phone and scene are used for the first send and for each resend.
        presenter.sendCode(mPhone, mScene);
    }


    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }

    @Override
    public void onVerifyOldMobileSuccess() {
        //开启邀请页
        RouterUtils.openInviterInfo(null, mPhone, mScene, code);
    }

    @Override
    public void onVerifyNewMobileSuccess() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("login_success")) {
            finish();
        }
    }
}
