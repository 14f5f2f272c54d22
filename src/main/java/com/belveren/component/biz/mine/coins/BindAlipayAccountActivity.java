/*
 * Collects an Alipay account and, when the launching intent asks for it, a cash-out password
 * entered twice, then asks the presenter to bind or modify the account. The real name is not typed
 * on this screen: initViews calls onStartVerify, and onVerifySuccess fills etName and mUserName.
 * Text watchers keep the cached values current and re-run checkConfirmBtnEnable, while checkForm
 * re-reads and validates the fields when confirm is pressed. A successful bind posts
 * REFRESH_ALIPAY_INFO and closes the screen; a failure shows the returned message.
 */
package com.belveren.component.biz.mine.coins;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.hjq.toast.ToastUtils;

/**
 * description: 绑定支付宝界面
 */
public class BindAlipayAccountActivity
    extends BasePresenterActivity<MvpCoins.BindAlipayPresenter>
    implements MvpCoins.IBindAlipayView {
  @BindView(R.id.et_name)
  TextView etName;
  @BindView(R.id.et_account)
  EditText etAccount;
  @BindView(R.id.et_cash_out_pwd)
  EditText etCashOutPwd;
  @BindView(R.id.et_sure_cash_out_pwd)
  EditText etSureCashOutPwd;
  @BindView(R.id.btn_cash_out_confirm)
  TextView btnCashOutConfirm;
  @BindView(R.id.cl_cashout_pwd)
  ConstraintLayout clCashoutPwd;

  /**
   * Cached, trimmed field values. mUserName is set only from the verify result and from checkForm,
   * because etName has no text watcher.
   */
  private String mUserName;
  private String mAlipayNo;
  private String mPassword;
  private String mPasswordAgain;
  /**
   * Read from the intent extras isModifyMode, needPwd and bank_id, which default to false, false
   * and 0.
   */
  private boolean mIsModifyMode;
  private boolean mNeedPwd;
  private int mBank_id;

  @Override protected int getLayoutId() {
    return R.layout.activity_bind_alipay_account;
  }

  @Override protected MvpCoins.BindAlipayPresenter createPresenter() {
    return new MvpCoins.BindAlipayPresenter();
  }

  @Override protected void initViews(Bundle mySavedInstanceState) {
    setFitSystem(true);
    setToolbar("提现账户");
    mIsModifyMode = getIntent().getBooleanExtra("isModifyMode", false);
    mNeedPwd = getIntent().getBooleanExtra("needPwd", false);
    mBank_id = getIntent().getIntExtra("bank_id", 0);
    // When no password is needed, the password block is hidden and both validation methods skip
    // the password fields.
    if (!mNeedPwd) {
      clCashoutPwd.setVisibility(View.GONE);
    }

    // The button starts disabled and stays so until the watchers see enough input.
    btnCashOutConfirm.setEnabled(false);
    TextWatcher etAccountWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        mAlipayNo = s.toString().trim();
        checkConfirmBtnEnable();
      }
    };
    TextWatcher etPwdWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        mPassword = s.toString().trim();
        checkConfirmBtnEnable();
      }
    };
    TextWatcher etPwdAgainWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        mPasswordAgain = s.toString().trim();
        checkConfirmBtnEnable();
      }
    };

    etAccount.addTextChangedListener(etAccountWatcher);
    etCashOutPwd.addTextChangedListener(etPwdWatcher);
    etSureCashOutPwd.addTextChangedListener(etPwdAgainWatcher);

    // The verify result arrives through onVerifySuccess and supplies the name that
    // checkConfirmBtnEnable requires.
    presenter.onStartVerify();
  }

  /**
   * Enables the button only when the name and account are non-empty and, if mNeedPwd is set, both
   * passwords are non-empty; length and equality are left to checkForm. Example: with a name set,
   * account "a", needPwd true and only one password typed, the button stays disabled.
   */
  private void checkConfirmBtnEnable() {
    if (TextUtils.isEmpty(mUserName) || TextUtils.isEmpty(mAlipayNo)) {
      btnCashOutConfirm.setEnabled(false);
    } else {
      if (mNeedPwd) {
        if (TextUtils.isEmpty(mPassword) || TextUtils.isEmpty(mPasswordAgain)) {
          btnCashOutConfirm.setEnabled(false);
        } else {
          btnCashOutConfirm.setEnabled(true);
        }
      } else {
        btnCashOutConfirm.setEnabled(true);
      }
    }
  }

  /**
   * Re-reads the fields instead of trusting the cached values. It checks, in order, that the
   * account is non-empty, that each password is non-empty, that each is exactly 6 characters, and
   * that they match, stopping with a toast at the first failure. Example: "12345" typed twice
   * fails the length check before equality is tried.
   */
  private boolean checkForm() {
    mUserName = etName.getText().toString().trim();
    mAlipayNo = etAccount.getText().toString().trim();
    if (mAlipayNo.isEmpty()) {
      ToastUtils.show("请填写支付宝账号");
      return false;
    }
    if (mNeedPwd) {
      mPassword = etCashOutPwd.getText().toString().trim();
      mPasswordAgain = etSureCashOutPwd.getText().toString().trim();
      if (mPassword.isEmpty()) {
        ToastUtils.show("请填写提现密码");
        return false;
      }
      if (mPasswordAgain.isEmpty()) {
        ToastUtils.show("请填写确认提现密码");
        return false;
      }
      if (mPassword.trim().length() != 6) {
        ToastUtils.show("提现密码必须为六位数字");
        return false;
      }
      if (mPasswordAgain.trim().length() != 6) {
        ToastUtils.show("提现密码必须为六位数字");
        return false;
      }
      if (!mPassword.equals(mPasswordAgain)) {
        ToastUtils.show("提现密码必须一致");
        return false;
      }
    }
    return true;
  }

  /**
   * Modify mode sends only the name, the account and mBank_id. Bind mode includes the passwords
   * only when mNeedPwd is set.
   */
  @OnClick(R.id.btn_cash_out_confirm) public void onViewClicked() {
    if (checkForm()) {
      if (mIsModifyMode) {
        presenter.onModifyAlipay(mUserName, mAlipayNo, mBank_id);
      } else {
        if (mNeedPwd) {
          // Both passwords pass through MD5Utils.md5Decode32, so the presenter receives the
          // transformed values rather than the typed text.
          presenter.onBindAlipay(mUserName, mAlipayNo, MD5Utils.md5Decode32(mPassword),
              MD5Utils.md5Decode32(mPasswordAgain));
        } else {
          presenter.onBindAlipay(mUserName, mAlipayNo);
        }
      }
    }
  }

  @Override public void onBindSuccess(NetBean<Object> msg) {
    EventUtil.post("REFRESH_ALIPAY_INFO");
    finish();
  }

  @Override public void onBindFailure(String msg, int errorCode) {
    ToastUtils.show(msg);
  }

  /**
   * A null bean leaves the name empty, which keeps the confirm button disabled. Setting etName
   * fires no watcher, so the button state updates only on the next edit to the account or password
   * fields.
   */
  @Override public void onVerifySuccess(VerifyBean verifyBean) {
    if (verifyBean != null) {
      etName.setText(verifyBean.getRealname());
      mUserName = verifyBean.getRealname();
    }
  }
}
