/*
 * Checks a verification code before a new password is set. When started with a non-empty "phone"
 * extra, the phone field is hidden and the code field shown with a text watcher that enables the
 * next button for trimmed lengths of 4 to 6. The countdown button asks the presenter to send a
 * code to User.getPhone(), and the countdown starts only on success. The next button runs
 * checkCode, which demands exactly six characters, then presenter.onCheckCode; success opens the
 * new-password screen with the stored code, failure shows the message inline. onMessageEvent
 * finishes the screen when the event equals the string FindPasswordSuccessActivity posts.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.component.widget.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*设置密码：验证验证码*/
public class CodeActivity extends BasePresenterActivity<MvpCoins.CashOutCheckCodePresenter> implements MvpCoins.ICashOutCheckCodeView {
    @BindView(R.id.tv_cash_out_find_title)
    AppCompatTextView tvCashOutFindTitle;
    @BindView(R.id.cet_cash_out_find_phone)
    ClearEditText mCetCashOutFindPhone;
    @BindView(R.id.et_cash_out_code)
    AppCompatEditText mCetCashOutCode;
    @BindView(R.id.cdb_cash_out_code)
    CountDownButton mCdbCashOutCode;
    @BindView(R.id.btn_cash_out_next)
    AppCompatButton btnCashOutNext;
    @BindView(R.id.tv_cash_out_code_tips)
    AppCompatTextView tvCashOutCodeTips;

    /**
     * Holds the trimmed code from the last checkCode call; onCheckCodeSuccess forwards this value,
     * not the live field text.
     */
    private String mCode;

    @Override
    protected MvpCoins.CashOutCheckCodePresenter createPresenter() {
        return new MvpCoins.CashOutCheckCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("找回密码");

        // The "phone" extra only switches the layout; with it missing or empty no watcher is
        // attached, so the next button keeps its layout-defined state.
        String type = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(type)) {
            mCetCashOutFindPhone.setVisibility(View.GONE);
            mCetCashOutCode.setVisibility(View.VISIBLE);
            //给验证码输入框添加输入监听
            mCetCashOutCode.addTextChangedListener(mTextWatcher);
            tvCashOutFindTitle.setText("验证码");
        }
    }

    @OnClick({R.id.cdb_cash_out_code, R.id.btn_cash_out_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.cdb_cash_out_code:
                // The countdown is not started here; onCheckPhoneSuccess starts it, so a failed
                // request leaves the button ready for another try.
                presenter.onCheckPhone("20", User.getPhone());
                break;
            case R.id.btn_cash_out_next:
                if (checkCode()) {
                    presenter.onCheckCode(mCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * beforeTextChanged resets the button to the unchecked drawable whenever the text before an
     * edit is non-empty; afterTextChanged sets the checked drawable only for an accepted length.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!TextUtils.isEmpty(s.toString())) {
                btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = s.toString();
            if (!TextUtils.isEmpty(code)) {
                // Emptiness is tested on the raw text but length on the trimmed text, so "   "
                // passes the first check, trims to 0 and disables the button.
                int length = s.toString().trim().length();

                // A length of 4 or 5 enables the button here, yet checkCode rejects it, e.g.
                // "12345" shows the six-digit toast when tapped.
                if (length >= 4 && length <= 6) {
                    btnCashOutNext.setEnabled(true);
                    btnCashOutNext.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.cash_out_check_button));
                } else {
                    btnCashOutNext.setEnabled(false);
                }
            } else {
                btnCashOutNext.setEnabled(false);
            }
        }
    };

    /**
     * Check authCode format not error.
     *
     * @return yes return true other return false.
     */

    private boolean checkCode() {
        // Stored in a field so the success callback can pass the same code to the next screen.
        mCode = mCetCashOutCode.getText().toString().trim();

        LogUtils.e("mMobile", mCode);
        if (mCode.isEmpty()) {
            ToastUtils.show("请输入验证码");
            return false;
        } else if (mCode.length() != 6) {
            ToastUtils.show("请输入六位数验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onCheckCodeSuccess(NetBean<Object> bean) {
        ToastUtils.show(bean.getMsg());
        RouterUtils.openCashOutNewPassword(mCode);
    }

    /**
     * Failure text goes to the inline tips view, which stays visible for later attempts once
     * shown.
     */
    @Override
    public void onCheckCodeFailure(String message, int status) {
        tvCashOutCodeTips.setVisibility(View.VISIBLE);
        tvCashOutCodeTips.setText(message);
    }

    @Override
    public void onCheckPhoneSuccess(NetBean<Object> bean) {
        ToastUtils.show(bean.getMsg());
        mCdbCashOutCode.startCountDown();
    }

    @Override
    public void onCheckPhoneFailure(String message, int status) {
        ToastUtils.show(message);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent message) {
        if (message.equals("cash_out_change_pw_success")) {
            finish();
        }
    }
}
