/*
 * Lets the signed-in user set a payment password using an SMS code sent to the phone stored in
 * User. Two text watchers keep the submit button enabled only while both the code and the password
 * pass the LoginUtils checks. The code button asks the presenter to send a code, and the countdown
 * starts only when the presenter calls validateCodeSucceed. Submit checks both fields again before
 * calling presenter.setPayPwd. The presenter reports success through onSuccess, which shows a
 * toast and closes the screen.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class SetPayPwdActivity extends BasePresenterActivity<MvpContract.SetPwdPresenter> implements MvpContract.SetPwdView {

  @BindView(R.id.et_code)
  EditText mEtCode;
  @BindView(R.id.et_pwd)
  EditText mEtPwd;
  @BindView(R.id.cd_btn)
  CountDownButton cdBtn;
  @BindView(R.id.btn_submit)
  Button mBtnSubmit;
  @BindView(R.id.tv_phone)
  TextView mTvPhone;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_pwd;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    hideToolbar();
    setFitSystem(true);
    // Only the code button is enabled here; the submit button keeps its state from the layout
    // until the first edit fires a watcher.
    cdBtn.setEnabled(true);
    mTvPhone.setText(User.getPhone());
    mEtCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Both fields are checked on every edit, so typing in either one can turn submit on or
        // off. A valid code with a too-short password keeps it disabled.
        mBtnSubmit.setEnabled(LoginUtils.checkCode(mEtCode) && LoginUtils.checkPwd(mEtPwd));
      }
    });
    mEtPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        mBtnSubmit.setEnabled(LoginUtils.checkCode(mEtCode) && LoginUtils.checkPwd(mEtPwd));
      }
    });

  }


  @OnClick({R.id.fl_back, R.id.cd_btn, R.id.btn_submit})
  public void onClick(View view) {
    // A second guard on top of the binding's debouncing; a tap judged too soon after the previous
    // one does nothing at all.
    if (ButtonUtils.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.fl_back:
        finish();
        break;
      case R.id.cd_btn:
        //获取短信验证码
        presenter.sendCode(User.getPhone() , 3);
        break;
      case R.id.btn_submit:
        String code = mEtCode.getText().toString();
        String pwd = mEtPwd.getText().toString();
        // Submit does not rely on the button state alone; the Ok variants must both pass before
        // the request is sent.
        if (LoginUtils.checkCodeOk(mEtCode) && LoginUtils.checkPwdOk(mEtPwd)) {
          presenter.setPayPwd(code, pwd);
        }
        break;
    }
  }

  @Override
  protected MvpContract.SetPwdPresenter createPresenter() {
    return new MvpContract.SetPwdPresenter();
  }

  @Override
  public void validateCodeSucceed() {
    // The countdown starts only after the presenter calls back, not when the code button is
    // tapped.
    cdBtn.startCountDown();
  }

  @Override
  public void onSuccess() {
    ToastUtils.show("设置成功");
    finish();
  }
}
