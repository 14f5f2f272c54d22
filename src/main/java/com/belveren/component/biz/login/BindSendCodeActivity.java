/*
 * Screen where the user enters the code sent to a phone number passed in the intent; it then
 * either binds that number to a third-party login or moves on to an inviter screen. On open it
 * shows the number and starts the resend count-down, and the submit button stays enabled only
 * while the code field has text. Submitting sends the phone, code and scene to the presenter's
 * code check. A verified old number triggers checkMobileLeader, whose answer arrives in
 * haveLeaderBean. onSuccess logs the user in with the returned UserBean, closes the screen and
 * shows a toast.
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
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.HaveLeaderBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * 发送验证码
 */
public class BindSendCodeActivity extends BasePresenterActivity<MvpContract.BindPhonePresenter>
        implements MvpContract.BindPhoneView, MvpContract.HaveLeaderView, MvpContract.ReplacePhoneNumberView {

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
     * Scene read from the intent, 0 when absent, and passed unchanged to sendCode, checkVerifyCode
     * and the inviter screen.
     */
    private int mScene = 0;
    /**
     * Captured when submit is tapped, so the same code can be reused by bind or by the inviter
     * screen once the leader check returns.
     */
    String code;
    /**
     * Third-party login result from the intent; haveLeaderBean reads its fields, so it must be
     * present when that callback runs.
     */
    private ThirdLoginResultBean mBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mPhone = getIntent().getStringExtra("phone");
        mScene = getIntent().getIntExtra("scene", 0);
        mBean = (ThirdLoginResultBean) getIntent().getSerializableExtra("bean");
        mTvPhone.setText("验证码已发送至 " + mPhone);
        // Starts the resend count-down straight away, matching the text that says a code has
        // already been sent.
        mTvCountDown.startCountDown();

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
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
    protected MvpContract.BindPhonePresenter createPresenter() {
        return new MvpContract.BindPhonePresenter();
    }

    @OnClick({R.id.iv_close, R.id.tv_count_down, R.id.btn_submit})
    void onViewClick(View view) {
        // Fast repeat taps are ignored here, on top of the binding's own debouncing.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_count_down:
                getCode();
                break;
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.btn_submit:
                code = mEtCode.getText().toString();
                presenter.checkVerifyCode(mPhone, code, mScene);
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
        // The count-down restarts only after the presenter reports that the code was sent, not
        // when the button is tapped.
        mTvCountDown.startCountDown();
    }

    @Override
    public void onSuccess(UserBean bean) {
        User.loginSuccess(bean);
        finish();
        ToastUtils.show("登陆成功");
    }

    @Override
    public void haveLeaderBean(HaveLeaderBean haveLeaderBean) {
        // A value of 1 binds the phone to the third-party account using profile fields from mBean.
        // Any other value strips spaces from the phone, so "138 0013 8000" becomes "13800138000",
        // opens the inviter screen and closes this one.
        if (haveLeaderBean.have_leader == 1)
            presenter.bind(mPhone, code, mBean.getOpenid(), mBean.getHeader(), mBean.getUsername(), mBean.getGender(), mBean.getUnionid(), null);
        else {
            String tempPhone = mPhone.replace(" ", "");
            RouterUtils.openInviterInfo(mBean, tempPhone, mScene, code);
            finish();
        }
    }

    @Override
    public void onVerifyOldMobileSuccess() {
        presenter.checkMobileLeader(mPhone);
    }

    @Override
    public void onVerifyNewMobileSuccess() {

    }
}
