/*
 * Dialog for entering a verification code during cash-out: it starts the resend countdown on bind,
 * shows a line with the user's phone number and, when the separated input holds exactly four
 * characters, submits amount, password, code and cash type to the presenter in one call. Callers
 * configure it through chained setters before showing it, because the watcher reads those fields
 * at submit time. The retry button restarts the countdown and asks the presenter to send a new
 * code; the dismiss text closes the dialog.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.dialog.BaseVerifyDialog;
import com.belveren.module_base.wegit.CountDownButton;
import com.kenny.separatededittext.SeparatedEditText;

/**
 * @ClassName: CashOutVerifyDialog
 * @Description: 提现验证码输入
 */
public class CashOutVerifyDialog extends BaseVerifyDialog {

    @BindView(R.id.btn_cash_out_retry)
    CountDownButton mBtnCashOutRetry;
    @BindView(R.id.vet_cash_out)
    SeparatedEditText mSeparatedEditText;
    @BindView(R.id.tv_cash_out_retry)
    AppCompatButton mTvCashOutRetry;
    @BindView(R.id.tv_cash_out_dismiss)
    AppCompatTextView tvCashOutDismiss;

    @BindView(R.id.et_cash_out_send_code)
    AppCompatEditText mEtCashOutSendCode;

    Unbinder unbinder;
    /**
     * Amount, password and cash type are read only when the code completes, so they must be set
     * before the fourth character is typed.
     */
    private String mCashOutCount;
    private String mCashOutPassword;
    private String mCashType;
    private MvpCoins.CashOutPresenter mCashOutPresenter;

    /**
     * Submission happens in afterTextChanged, the only callback with a body.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            String codeText = s.toString();
            // Clearing the field fires the watcher with empty text, which is ignored.
            if (TextUtils.isEmpty(codeText)) {
                return;
            }
            // Fires on reaching exactly four characters: typing 1, 2, 3, 4 submits once at the
            // fourth; deleting one and retyping it submits again.
            if (s.length() == 4) {
                if (mCashOutPresenter != null) {
                    mCashOutPresenter.getCashOutData(mCashOutCount, mCashOutPassword, codeText, mCashType);
                    LogUtils.e("mTextWatcher",
                            " count == [" + mCashOutCount
                                    + "]"
                    );

                }

            }
        }
    };


    public CashOutVerifyDialog setCashOutPresenter(MvpCoins.CashOutPresenter cashOutPresenter) {
        this.mCashOutPresenter = cashOutPresenter;
        return this;
    }

    public CashOutVerifyDialog setCashOutCount(String cashOutCount) {
        // Null or empty amounts become the empty string, so the presenter never receives null for
        // it.
        this.mCashOutCount = TextUtils.isEmpty(cashOutCount) ? "" : cashOutCount;
        return this;
    }

    public CashOutVerifyDialog setCashOutPassword(String cashOutPassword) {
        this.mCashOutPassword = cashOutPassword;
        return this;
    }

    public CashOutVerifyDialog setCashType(String cashType) {
        this.mCashType = cashType;
        return this;
    }

    public AppCompatButton getTvCashOutRetry() {
        return mTvCashOutRetry;
    }

    public CountDownButton getBtnCashOutRetry() {
        return mBtnCashOutRetry;
    }

    @Override
    public Object setLayout() {
        return R.layout.cash_out_code_dialog;
    }

    @Override
    public void onBindView(View view) {
        mSeparatedEditText.addTextChangedListener(mTextWatcher);
        // Numeric keypad with masked digits.
        mSeparatedEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);


        // The countdown starts as soon as the views are bound, before any retry click.
        mBtnCashOutRetry.setEnabled(true);
        mBtnCashOutRetry.startCountDown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding so the text field exists; the phone number is read once when the view
        // is created.
        mEtCashOutSendCode.setText("已发送验证码到" + User.getPhone());
        return view;
    }

    @OnClick({R.id.tv_cash_out_dismiss, R.id.btn_cash_out_retry})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_out_dismiss:
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                    getDialog().dismiss();
                }
                break;
            // Retry does nothing without a presenter; with one it restarts the countdown before
            // requesting a new code.
            case R.id.btn_cash_out_retry:
                if (mCashOutPresenter != null) {
                    mBtnCashOutRetry.startCountDown();
                    mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
