/*
 * Screen for setting a login password after registration. The submit button is enabled while the
 * first password field is non-empty. A submit click checks that both fields are filled and equal,
 * then hands the password to presenter.setDefaultLoginPass. Both the success callback and the back
 * action leave the screen the same way, and toTutorWeChatActivity picks where to go.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.widget.PasswordEditText;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.hjq.toast.ToastUtils;

public class SetPwdAfterRegisterActivity extends BasePresenterActivity implements MvpContract.SetPasswordView {

    @BindView(R.id.et_input_pwd)
    PasswordEditText et_input_pwd;
    @BindView(R.id.et_confirm_pwd)
    PasswordEditText et_confirm_pwd;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    /**
     * Read from the intent, false when the extra is absent. When true, leaving this screen opens
     * the tutor screen; when false, it opens the main screen at index 0.
     */
    boolean toTutorWeChatActivity;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("");
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);
        toTutorWeChatActivity=getIntent().getBooleanExtra("toTutorWeChatActivity",false);


        et_input_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first field is watched, so the button can be enabled while the confirm
                // field is still empty. onClick checks both fields again for that reason.
                if (TextUtils.isEmpty(s.toString())){
                    btn_submit.setEnabled(false);
                }else {
                    btn_submit.setEnabled(true);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_after_register;
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        if(ButtonUtils.isFastDoubleClick()){
            return;
        }
        // Only btn_submit is bound to this handler, so this check is a guard against any other id.
        if (view.getId() != R.id.btn_submit) {
            return;
        }
        String pwd = et_input_pwd.getText().toString();
        String confirmPwd = et_confirm_pwd.getText().toString();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)){
            ToastUtils.show("密码不能为空");
            return;
        }
        // A mismatch such as "abc" against "abd" shows a toast and stops, and nothing is sent to
        // the presenter.
        if (!pwd.equals(confirmPwd)){
            ToastUtils.show("两次密码不一致");
            return;
        }
        presenter.setDefaultLoginPass(pwd);
    }

    @Override
    protected void onBackClick() {
        // Back uses the same routing as setPasswordSuccess, so skipping the password still moves
        // the flow forward instead of returning to the previous screen.
        if (toTutorWeChatActivity){
            RouterUtils.openTutorWeChatActivity(true);
        }else {
            RouterUtils.openMain(0);
        }
        finish();
    }

    @Override
    public void setPasswordSuccess() {
        if (toTutorWeChatActivity){
            RouterUtils.openTutorWeChatActivity(true);
        }else {
            RouterUtils.openMain(0);
        }
        finish();
    }

}
