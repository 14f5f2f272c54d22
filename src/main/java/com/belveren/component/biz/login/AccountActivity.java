/*
 * Drives password login. The login button is enabled only while the phone, trimmed and without
 * spaces, has 11 characters and the password has at least six. Tapping it needs the agreement box
 * ticked, then asks the presenter to check the phone; checkUserResult then either logs in, offers
 * registration, or shows the returned message. setAppId copies the app id and secret into static
 * Config fields and sends an authorization request through the WXAPI SDK.
 */
package com.belveren.component.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.RegularUtils;
import com.belveren.module_base.utils.ResUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AccountActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements MvpContract.AccountView, MvpContract.GetAppId, MvpContract.ICheckUsersView {

	/**
	 * Created in setAppId and null until that callback has run.
	 */
	private IWXAPI api;

	@Override
	protected MvpContract.AccountPresenter createPresenter() {
		return new MvpContract.AccountPresenter();
	}

	@BindView(R.id.et_phone)
	EditText mEtPhone;
	@BindView(R.id.et_password)
	EditText mEtPassword;
	@BindView(R.id.cft_agreement)
	ColorFontTextView mAgreementCft;
	@BindView(R.id.iv_check_agreement)
	CheckBox iv_check_agreement;
	@BindView(R.id.tv_login)
	TextView mTvLogin;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_account;
	}

	@Override
	protected void initViews(final Bundle savedInstanceState) {
		hideToolbar();
		setFitSystem(true);
		// The two agreement links each open WebContentActivity with a title extra and an id extra
		// of 1 or 3.
		mAgreementCft.setClick(ResUtil.getString(R.string.app_user_agreement), new ColorFontTextView.OnTextClickListener() {
			@Override
			public void onClick(final String clickText) {
				final Intent intent = new Intent(me, WebContentActivity.class);
				intent.putExtra("title", "注册协议");
				intent.putExtra("id", 1);
				startActivity(intent);
			}
		}).setClick("《隐私条款》", new ColorFontTextView.OnTextClickListener() {
			@Override
			public void onClick(final String clickText) {
				final Intent intent = new Intent(me, WebContentActivity.class);
				intent.putExtra("title", "隐私政策");
				intent.putExtra("id", 3);
				startActivity(intent);
			}
		}).show();

		mEtPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {


			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				// Both watchers test both fields, so whichever field changed last settles the
				// button state. For example, "123 4567 8901" strips to 11 characters, but a
				// five-character password still keeps the button disabled.
				if (s.toString().trim().replace(" ", "").length() == 11 && mEtPassword.getText().toString().length() >= 6) {
					mTvLogin.setEnabled(true);
				} else {
					mTvLogin.setEnabled(false);
				}
			}
		});

		mEtPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {


			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				if (mEtPhone.getText().toString().trim().replace(" ", "").length() == 11 && s.toString().length() >= 6) {
					mTvLogin.setEnabled(true);
				} else {
					mTvLogin.setEnabled(false);
				}


			}
		});
	}


	@OnClick({R.id.iv_close, R.id.tv_forget_pwd, R.id.tv_login, R.id.tv_code_login, R.id.cc_wx_login})
	void onViewClick(final View view) {
		// A click is dropped before any branch runs whenever ButtonUtils.isFastDoubleClick returns
		// true.
		if (ButtonUtils.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.iv_close:
				finish();
				break;
			case R.id.tv_forget_pwd:
				RouterUtils.openForgetPwd();
				break;
			case R.id.tv_login:
				if (!iv_check_agreement.isChecked()) {
					ToastUtils.show("您还没有勾选同意隐私条款！");
					return;
				}
				// The phone is normalised as in the watchers. The password is not sent until
				// checkUserResult answers.
				final String phone = mEtPhone.getText().toString().trim().replace(" ", "");
				presenter.checkUsers(phone);
				break;
			case R.id.tv_code_login:
				// The code-login route closes this screen, while the forget-password and
				// cc_wx_login routes leave it open.
				RouterUtils.openQuickogin();
				finish();
				break;
			case R.id.cc_wx_login:
				RouterUtils.openLogin();
				break;
		}
	}


	/**
	 * Reached only from checkUserResult with code 1. The phone must also pass
	 * RegularUtils.isMobile, or a toast is shown and nothing is sent; the password is sent
	 * untrimmed.
	 */
	private void login() {
		final String phone = mEtPhone.getText().toString().trim().replace(" ", "");
		final String password = mEtPassword.getText().toString();
		if (RegularUtils.isMobile(phone)) {
			presenter.login(phone, password, null, 2);
		} else {
			ToastUtils.show("请填写正确的手机号码");

		}
	}


	@Override
	public void loginSuccess(final UserBean bean) {
		// User.loginSuccess receives the bean before the screen closes.
		User.loginSuccess(bean);
		 finish();
	}

	@Override
	public void validateCodeSucceed() {

	}


	@Override
	public void setAppId(final AppIdBean bean) {

		// The secret and id are written to static Config fields, visible process-wide, before the
		// API object is built and registered.
		Config.WX_APP_SERECET = bean.getApp_secret();
		Config.WX_APPID = bean.getApp_id();
		api = WXAPIFactory.createWXAPI(this, bean.getApp_id(), false);
		api.registerApp(bean.getApp_id());
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_login";
		api.sendReq(req);
	}

	@Override
	public void checkUserResult(final String resultMsg, final int errorCode) {
		// Code 1 continues to login(). Code 1001 shows a dialog whose tv_enter button opens
		// registration with the current phone and 1, while tv_cancel does nothing in this
		// listener. Any other code only shows resultMsg.
		if (errorCode == 1) {
			login();
		} else if (errorCode == 1001) {
			DialogClass.showDialogTip(this, "此手机号尚未注册！", "此手机号尚未注册！", "取消", "去注册", new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					switch (v.getId()) {
						case R.id.tv_cancel:
							break;
						case R.id.tv_enter:
							RouterUtils.openRegister2(mEtPhone.getText().toString().trim().replace(" ", ""), 1);
							break;
					}
				}
			});
		} else {
			ToastUtils.show(resultMsg);
		}

	}
}
