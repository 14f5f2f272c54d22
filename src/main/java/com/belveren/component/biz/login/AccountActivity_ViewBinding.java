/*
 * Wires AccountActivity to its layout. The constructor looks up views by id and fills the five
 * annotated fields, then gives each of the five clickable views a DebouncingOnClickListener that
 * forwards to onViewClick. unbind reverses this by nulling those fields, removing the listeners
 * and dropping its own references.
 */
package com.belveren.component.biz.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ColorFontTextView;

public class AccountActivity_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind; a second call sees null here and throws.
	 */
	private AccountActivity target;

	/**
	 * These five references are kept only so unbind can detach their listeners.
	 */
	private View loginView;
	private View closeView;
	private View forgetPwdView;
	private View codeLoginView;
	private View wxLoginView;

	public AccountActivity_ViewBinding(AccountActivity target) {
		// Uses the window's decor view as the search root, so the layout must already be set when
		// this runs. A missing id makes the required-view lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public AccountActivity_ViewBinding(final AccountActivity target, View source) {
		this.target = target;

		View view;
		target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
		target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
		target.mAgreementCft = Utils.findRequiredViewAsType(source, R.id.cft_agreement, "field 'mAgreementCft'", ColorFontTextView.class);
		target.iv_check_agreement = Utils.findRequiredViewAsType(source,
				R.id.iv_check_agreement, "field 'iv_check_agreement'", CheckBox.class);
		// tv_login is both the mTvLogin field and a click source, so one lookup serves both and
		// the cast checks that it is a TextView.
		view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClick'");
		target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
		closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClick'");
		forgetPwdView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onViewClick'");
		codeLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.cc_wx_login, "method 'onViewClick'");
		wxLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		AccountActivity target = this.target;
		// A second unbind throws instead of silently passing, because target was nulled on the
		// first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtPhone = null;
		target.mEtPassword = null;
		target.mAgreementCft = null;
		target.iv_check_agreement = null;
		target.mTvLogin = null;

		// Listeners are removed before the references are dropped, so the views no longer hold
		// anonymous listeners that reach the activity.
		loginView.setOnClickListener(null);
		loginView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		forgetPwdView.setOnClickListener(null);
		forgetPwdView = null;
		codeLoginView.setOnClickListener(null);
		codeLoginView = null;
		wxLoginView.setOnClickListener(null);
		wxLoginView = null;
	}
}
