/*
 * Lets the user set a login password with an SMS code sent to the stored phone number. After the
 * views are bound, initViews shows the masked number and adds two watchers that enable the submit
 * button only while the code and the password look valid. onViewClicked either asks the presenter
 * to send a code or passes it the new password. The presenter then calls validateCodeSucceed after
 * a code is sent, which starts the button countdown, and onSuccess after the password is set,
 * which leaves the screen.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class SetLoginPawdActivity extends BasePresenterActivity<MvpContract.SetLoginPawdPresenter> implements MvpContract.SetLoginPawdView {

    @BindView(R.id.edt_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText editCode;
    @BindView(R.id.edt_pass)
    EditText edtPass;
    @BindView(R.id.cd_btn)
    CountDownButton tvCode;
    @BindView(R.id.tv_replace_phone)
    TextView tvReplacePhoen;

    @Override
    protected MvpContract.SetLoginPawdPresenter createPresenter() {
        return new MvpContract.SetLoginPawdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pawd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("设置登录密码");
        setFitSystem(true);
        tvCode.setEnabled(true);
        // Turns on countdown mode for the code button, so startCountDown in validateCodeSucceed
        // has an effect.
        tvCode.setEnableCountDown(true);
        tvCode.setEnabled(true);
        String phone = User.getPhone();
        // Shows the first three and last four characters, so 13800000000 becomes 138****0000.
        // User.getPhone must be non-null and at least four characters long, or this throws.
        tvPhone.setText("当前手机号为 " + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit of the code field. The button is enabled only with exactly
                // four code characters and a trimmed password of 6 to 18 characters: code "1234"
                // with "abc123" enables it, while "1234" with "abc12" does not.
                tvReplacePhoen.setEnabled(s.length() == 4 && edtPass.getText().toString().trim().length() > 5 && edtPass.getText().toString().trim().length() < 19);
            }
        });
        edtPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same rule from the password side. The untrimmed length must be 6 to
                // 18, so a 19-character password disables the button, and the code is judged by
                // LoginUtils.checkCode.
                tvReplacePhoen.setEnabled(s.length() > 5 && s.length() < 19 && LoginUtils.checkCode(editCode));
            }
        });
    }


    @OnClick({R.id.cd_btn, R.id.tv_replace_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_btn:
                // Asks for a code for the stored number, passing 2 as the second argument. The
                // countdown starts only when validateCodeSucceed runs, so a failed request leaves
                // the button ready to tap again.
                presenter.sendCode(User.getPhone(), 2);
                break;
            case R.id.tv_replace_phone:
                // The button's enabled state is not relied on. Both inputs are checked again
                // through LoginUtils before the trimmed code and password go to the presenter.
                if (LoginUtils.checkPwdOk(edtPass) && LoginUtils.checkCode(editCode)) {
                    presenter.setUserLoginPass(editCode.getText().toString().trim(), edtPass.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Called by the presenter once the password is set, so the screen closes only after
        // success.
        onBackClick();
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        // Starts the countdown only after the presenter reports that the code was sent.
        tvCode.startCountDown();
    }
}
