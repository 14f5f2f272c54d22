/*
 * Phone-code step of the real-name verification flow. The screen shows the user's phone number and
 * asks the presenter to send a code to it. Once the user has typed a code of at least four
 * characters, it asks the presenter to check that code. A successful check opens the user-auth
 * step with the code and the incoming isFromCashOut extra. mMobile and mCode are filled by the
 * check helpers just before each request, and the screen closes when a matching event is posted.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class VerifyPhoneCodeActivity extends BasePresenterActivity<MvpCoins.VerifyUserInfoPresenter> implements MvpCoins.IVerifyUserInfoView {

    @BindView(R.id.et_real_name_mobile)
    AppCompatTextView mTvRealNameMobile;
    @BindView(R.id.et_bind_bank_code)
    AppCompatEditText mEtBindBankCode;
    @BindView(R.id.btn_verify_code)
    CountDownButton mBtnVerifyCode;
    @BindView(R.id.btn_verify_real_name_as_soon)
    TextView mBtnVerifyRealNameAsSoon;
    @BindView(R.id.btn_verify_code_error)
    AppCompatTextView mBtnVerifyCodeError;
    private String mMobile;
    /**
     * Trimmed code captured by checkForm and forwarded to openVerifyUserAuth after a successful
     * check.
     */
    private String mCode;

    @Override
    protected MvpCoins.VerifyUserInfoPresenter createPresenter() {
        return new MvpCoins.VerifyUserInfoPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar(getString(R.string.verify_real_name));
        // The send button starts enabled, while the submit button starts disabled and only
        // mTextWatcher enables it.
        mBtnVerifyCode.setEnabled(true);
        mTvRealNameMobile.
                setText("\u5f53\u524d\u624b\u673a\u53f7\u4e3a " + User.getPhone());
        mBtnVerifyRealNameAsSoon.setEnabled(false);
        mEtBindBankCode.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @OnClick({R.id.btn_verify_real_name_as_soon, R.id.btn_verify_code})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verify_code:
                if (checkCode()) {
                    // checkCode reloads mMobile from User just before the request, so an empty
                    // phone number shows a toast and sends nothing.
                    presenter.verifyUserInfo("17", mMobile);
                }

                break;
            case R.id.btn_verify_real_name_as_soon:
                if (checkForm()) {
                    // checkForm has just set mCode, so this same trimmed code later reaches
                    // onCheckSuccess.
                    presenter.checkCode(mCode);
                }
                break;
        }
    }

    @Override
    public void onVerifySuccess(NetBean<Object> bean) {
        ToastUtils.show(bean.getMsg());
        // The countdown starts only after the presenter reports a successful send.
        mBtnVerifyCode.startCountDown();
    }

    @Override
    public void onVerifyFailure(String msg) {

    }

    @Override
    public void onCheckSuccess(NetBean<Object> bean) {
        RouterUtils.openVerifyUserAuth(mCode, getIntent().getBooleanExtra("isFromCashOut", false));
    }

    @Override
    public void onCheckFailure(String msg) {
        // Only reveals the error view; the submit button keeps its current state.
        mBtnVerifyCodeError.setVisibility(View.VISIBLE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("verify_success")) {
            finish();
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Every edit disables submit first, and afterTextChanged re-enables it.
            mBtnVerifyRealNameAsSoon.setEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the untrimmed text: "123" leaves submit disabled, while "1234" enables it.
            String bindBankName = s.toString();
            if (!TextUtils.isEmpty(bindBankName) && bindBankName.length() >= 4)
                mBtnVerifyRealNameAsSoon.setEnabled(true);
        }
    };

    private boolean checkForm() {
        mCode = mEtBindBankCode.getText().toString().trim();
        // Called to reload mMobile, showing its toast if the phone number is empty; the return
        // value here depends only on the code.
        checkCode();
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.show("验证码为空");
            return false;
        }
        return true;
    }

    private boolean checkCode() {
        mMobile = User.getPhone();
        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.show("手机号码为空");
            return false;
        }
        return true;
    }
}
