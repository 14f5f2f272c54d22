/*
 * Binds a phone number to a third-party login. The screen receives a ThirdLoginResultBean, and
 * submitting requires the agreement box, then asks the presenter whether the phone can be bound
 * using the bean's unionid. On success it requests a code with type 8; once that succeeds it opens
 * the code-entry screen with the bean, the phone and 8, and closes itself.
 */
package com.belveren.component.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class BindPhoneActivity extends BasePresenterActivity<MvpContract.BindPhonePresenter> implements MvpContract.ValidateCodeSucceed, MvpContract.CheckWxBindMobileView {
	@BindView(R.id.et_phone)
	EditText mEtPhone;
	@BindView(R.id.et_code)
	EditText mEtCode;
	@BindView(R.id.cd_btn)
	CountDownButton cdBtn;
	@BindView(R.id.btn_submit)
	Button mBtnSubmit;
	@BindView(R.id.cft_agreement)
	ColorFontTextView mAgreementCft;
	@BindView(R.id.iv_check_agreement)
	CheckBox iv_check_agreement;
	/**
	 * Taken from the "bean" intent extra. Submit dereferences it, so the launching intent must
	 * supply it.
	 */
	private ThirdLoginResultBean mBean;
	private String mAccount;
	private boolean isPaste;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_bind_phone;
	}

	@Override
	protected void initViews(final Bundle savedInstanceState) {
		hideToolbar();
		setFitSystem(true);
		// The cast needs the extra to be a ThirdLoginResultBean; a missing extra leaves mBean
		// null.
		mBean = (ThirdLoginResultBean) getIntent().getSerializableExtra("bean");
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


	}

	@OnClick({R.id.btn_submit,R.id.fl_back,R.id.cd_btn})
	public void onClick(final View view) {
		if (ButtonUtils.isFastDoubleClick()) {
			return;
		}
		// Refreshed without spaces on every accepted click, including back, so the later callbacks
		// use the number as it was at the last tap.
		mAccount = mEtPhone.getText().toString().replace(" ", "");
		switch (view.getId()) {
			case R.id.fl_back:
				finish();
				break;
			case R.id.btn_submit:
				if (!iv_check_agreement.isChecked()) {
					ToastUtils.show("您还没有勾选同意隐私条款！");
					return;
				}
				// First step of a three-step chain. CheckWxBindMobileSuccess then sends the code
				// and validateCodeSucceed moves on, each using the mAccount stored at this tap.
				presenter.checkWxBindMobile(mAccount, mBean.getUnionid());
				break;
			default:
				break;
		}
	}


	@Override
	protected MvpContract.BindPhonePresenter createPresenter() {
		return new MvpContract.BindPhonePresenter();
	}

	@Override
	public void validateCodeSucceed() {
		// Passes 8, the same value given to sendCode, together with the bean and phone.
		RouterUtils.openLoginOrRegisterSendCodeActivity(mBean, mAccount, 8);
		finish();

	}

	@Override
	public void CheckWxBindMobileSuccess() {
		presenter.sendCode(mAccount, 8);
	}
}
