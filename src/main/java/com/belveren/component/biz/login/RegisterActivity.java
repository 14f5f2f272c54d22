/*
 * Runs the phone-number registration form, enabling the register button only when the phone,
 * verification code, password and agreement checkbox together pass their checks. Three text
 * watchers and the agreement toggle each recompute that enabled state, because a change to any one
 * input can flip it. Tapping the countdown view validates the phone and asks the presenter to send
 * a code. The presenter reports back through validateCodeSucceed, which starts the countdown, and
 * through registerSuccess, which logs the user in and closes the screen.
 */
package com.belveren.component.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.RegularUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class RegisterActivity extends BasePresenterActivity<MvpContract.RegisterPresenter> implements MvpContract.RegisterView, MvpContract.ValidateCodeSucceed {

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.tv_count_down)
    CountDownButton mTvCountDown;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.btn_register)
    TextView mTvRegister;

    /**
     * Its selected state is the agreement flag: onViewClick toggles it, and every enable check
     * reads it.
     */
    @BindView(R.id.iv_agree)
    ImageView ivAgree;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // The phone watcher is the only one that also enables or disables the send-code countdown
        // view, so a code can be requested only for an 11-character number.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed after trimming, so a number typed with spaces between its
                // groups still counts as 11 characters.
                boolean readyCode = s.toString().trim().replace(" ", "").length() == 11;
                if (readyCode) {
                    mTvCountDown.setEnabled(true);
                } else {
                    mTvCountDown.setEnabled(false);
                }
                // All four conditions must hold: 11 phone characters, a non-empty code, a password
                // of at least 6 characters and the agreement selected; otherwise the button is
                // disabled.
                if (readyCode
                        && mEtCode.getText().toString().length() >= 1
                        && mEtPassword.getText().toString().length() >= 6
                        && ivAgree.isSelected()) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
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
                // Here the code field must hold at least 4 characters, while the phone, password
                // and agreement conditions match the other watchers.
                if (mEtPhone.getText().toString().trim().replace(" ", "").length() == 11
                        && s.toString().length() >= 4
                        && mEtPassword.getText().toString().length() >= 6
                        && ivAgree.isSelected()) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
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
                // Uses the current password text from the Editable and reads the other inputs
                // straight from their views.
                if (mEtPhone.getText().toString().trim().replace(" ", "").length() == 11
                        && mEtCode.getText().toString().length() >= 1
                        && s.toString().length() >= 6
                        && ivAgree.isSelected()) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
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
        return R.layout.activity_register;
    }

    /**
     * A single handler serves all seven clickable ids bound for this screen.
     */
    @OnClick({R.id.iv_close, R.id.tv_count_down, R.id.tv_register, R.id.tv_privacy, R.id.btn_register, R.id.iv_agree, R.id.tv_agree})
    void onViewClick(View view) {

        // The agreement toggle is handled before the double-click guard, so a fast second tap
        // still flips the checkbox; neither agreement id matches a case in the later switch.
        switch (view.getId()) {
            case R.id.iv_agree:
            case R.id.tv_agree:
                ivAgree.setSelected(!ivAgree.isSelected());
                // Toggling the checkbox fires no text watcher, so the register button's enabled
                // state is recomputed here with the same rule the watchers use.
                mTvRegister.setEnabled(ivAgree.isSelected()
                        && mEtPhone.getText().toString().trim().replace(" ", "").length() == 11
                        && mEtCode.getText().toString().length() >= 1
                        && mEtPassword.getText().toString().length() >= 6);
                break;
        }

        // Every action below is ignored when ButtonUtils reports a fast repeat click.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                // Both document links open WebContentActivity and differ only in the title and id
                // extras; this one passes id 1, the privacy link passes id 3.
                Intent intent = new Intent(this, WebContentActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intent2 = new Intent(this, WebContentActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("id", 3);
                startActivity(intent2);
                break;
            case R.id.btn_register:
                // The agreement is checked again at tap time, not just through the button's
                // enabled state.
                if (ivAgree.isSelected()) {
                    register();
                } else {
                    ToastUtils.show("");
                }
                break;
            case R.id.tv_count_down:
                getCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Normalised the same way as in the watchers so that the length test agrees with the
        // enabled state of the countdown view.
        String phone = mEtPhone.getText().toString().trim().replace(" ", "");
        if (phone.length() != 11) {
            ToastUtils.show("请填写正确的手机号码");
            return;
        }
        // A number that is 11 characters long but fails RegularUtils.isMobile gets the same toast
        // as a wrong length; only a passing number reaches the presenter, with scene 1.
        if (RegularUtils.isMobile(phone)) {
            presenter.sendCode(phone, 1);
        } else {
            ToastUtils.show("请填写正确的手机号码");
        }
    }

    private void register() {
        String phone = mEtPhone.getText().toString().trim().replace(" ", "");
        String code = mEtCode.getText().toString();
        String password = mEtPassword.getText().toString();
    }

    /**
     * The countdown starts only after the presenter reports that sending succeeded, so a failed
     * request leaves the button ready for another tap.
     */
    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }

    @Override
    public void registerSuccess(final UserBean userBean) {
        User.loginSuccess(userBean);
        finish();
    }


}
