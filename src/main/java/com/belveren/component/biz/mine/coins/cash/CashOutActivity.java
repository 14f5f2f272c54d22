/*
 * Runs a withdrawal screen that sends a typed amount to a bound bank card through
 * MvpCoins.CashOutPresenter. On each resume it asks the presenter for the balance, the bound cards
 * and the user's info. The presenter answers through the view callbacks here. The user info sets
 * two switch flags, and those flags choose what the confirm button does: open a password dialog,
 * request an SMS code, or submit at once. Results go into whichever dialog is open, or into a
 * toast. DecimalEditText reports amount edits back through the ICashOutCountChange methods, which
 * restyle the tip text and the confirm button. On success an overlay is added over the window, an
 * event is posted, and a WeakHandler closes the screen after a delay.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;
import com.belveren.component.biz.mine.coins.cash.widget.ICashOutCountChange;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for four contracts: withdrawal, bank list, user info, and amount-field
 * callbacks. The one presenter built in createPresenter handles every request.
 */
public class CashOutActivity extends BasePresenterActivity<MvpCoins.CashOutPresenter> implements MvpCoins.ICashOutView, MvpCoins.IBankListView,ICashOutCountChange, MvpContract.GetUserInfoView {
    @BindView(R.id.et_cash_out_count)
    DecimalEditText mEtCashOutCount;
    @BindView(R.id.btn_cash_out_confirm)
    AppCompatButton mBtnCashOutConfirm;
    @BindView(R.id.tv_cash_out_tips)
    AppCompatTextView mTvCashOutTips;
    @BindView(R.id.tv_bind_card_name_item)
    AppCompatTextView mTvBindCardNameItem;
    @BindView(R.id.tv_bind_card_tips)
    AppCompatTextView mTvBindCardTips;
    @BindView(R.id.iv_bind_card_arrow)
    AppCompatImageView ivBindCardArrow;
    @BindView(R.id.rl_bind_card_item)
    RelativeLayout mRlBindCardItem;
    @BindView(R.id.tv_cash_out_count)
    AppCompatTextView tvCashOutCount;
    @BindView(R.id.tv_cash_out_service_charge)
    AppCompatTextView mTvCashOutServiceCharge;
    @BindView(R.id.ll_cash_out_middle)
    LinearLayoutCompat llCashOutMiddle;
    @BindView(R.id.llc_bind_card_tips)
    LinearLayoutCompat mLlcBindCardTips;
    @BindView(R.id.tv_cash_out_title)
    AppCompatTextView tvCashOutTitle;
    @BindView(R.id.iv_cash_out_protocol)
    AppCompatImageView mIvCashOutProtocol;

    /**
     * CASH_OUT_SUCCESS_CODE and CASH_OUT_RATE_CODE are message what values for mWeakHandler, and
     * IS_START_CODE and IS_FROZEN are compared against user info flags. Equal values do not clash
     * because each pair is only compared within its own group.
     */
    private static final int CASH_OUT_SUCCESS_CODE = 0x1;
    private static final int IS_START_CODE = 0x1;
    private static final int IS_FROZEN = 0x1;
    /**
     * Delay in milliseconds for sendEmptyMessageDelayed: 0x5dc is 1500, so the overlay stays up
     * for 1.5 seconds.
     */
    private static final int CASH_OUT_DELAY_CODE = 0x5dc;
    private static final int REQUEST_BANK_LIST_CODE = 0x5;
    private static final int CASH_OUT_RATE_CODE = 0x2;
    @BindView(R.id.llc_cash_out_protocol)
    LinearLayoutCompat mLlcCashOutProtocol;
    @BindView(R.id.btn_all_cash_out)
    AppCompatButton mBtnAllCashOut;
    @BindView(R.id.tv_bind_card_number)
    AppCompatTextView mTvBindCardNumber;
    /**
     * Kept in a field when the base class calls createPresenter, so onResume and the click lambdas
     * can use it.
     */
    private MvpCoins.CashOutPresenter mCashOutPresenter;
    private CashOutPasswordDialog mCashOutPasswordDialog;
    private CashOutVerifyDialog mVerifySmsDialog;
    private CashOutVerifyDialog mCashOutVerifyDialog;
    /**
     * Balance string from getSmallChangeData, null until that callback arrives. checkForm rejects
     * every submission while it is empty.
     */
    private String mSettledMoney;
    private String mCashOutSurplus;
    /**
     * Captured by checkForm when confirm is pressed. The verify dialogs and the password callback
     * later submit this value, not the current text in the field.
     */
    private String mCashOutCount;
    private String mBankName;
    /**
     * Both switches come from setUserInfo, where 1 means on and 0 means off. They stay 0 until
     * user info arrives, which the failure and verify callbacks read as the no-verification flow.
     */
    private int mSwitchCashOutPayPwd;
    private int mSwitchCashOutSms;

    /**
     * Both messages hide the result overlay, and only the success message also finishes the
     * activity. The handler is only sent messages after onCashOutSuccessView has set
     * mRlErrorContainer.
     */
    private WeakHandler mWeakHandler = new WeakHandler(message -> {
        switch (message.what) {
            case CASH_OUT_SUCCESS_CODE:
                setErrorViewGone();
                finish();
                break;
            case CASH_OUT_RATE_CODE:
                setErrorViewGone();
                break;
        }
        return false;
    });
    private RelativeLayout mRlErrorContainer;

    @Override
    protected MvpCoins.CashOutPresenter createPresenter() {
        mCashOutPresenter = new MvpCoins.CashOutPresenter();
        return mCashOutPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("提现");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The requests are repeated on every resume, so the balance, card and switches refresh
        // after returning from the bind-card or bank-list screens.
        mCashOutPresenter.getSmallData();
        mCashOutPresenter.getBankListData();
        mCashOutPresenter.userInfo();
        mEtCashOutCount.setICashOutCountChange(this);
    }

    @OnClick({R.id.btn_all_cash_out,R.id.llc_cash_out_protocol})
    void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_all_cash_out:
                // Fills the field with the full balance and moves the cursor to the end. Once
                // getSmallChangeData runs, its own listener replaces this binding for the same
                // button.
                mEtCashOutCount.setText(!TextUtils.isEmpty(mSettledMoney) ? mSettledMoney : "");
                mEtCashOutCount.setSelection(mEtCashOutCount.getText().toString().trim().length());
                break;

            case R.id.llc_cash_out_protocol:
                mIvCashOutProtocol.setSelected(!mIvCashOutProtocol.isSelected());
                break;
        }
    }

    @Override
    public void onCashOutSuccess(NetBean<Object> response) {
        // Posts the event first, then closes whichever verification dialog is showing, so only the
        // overlay stays on screen until the delayed finish.
        EventUtil.post("cash_out_success");
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing())
            mCashOutPasswordDialog.dismiss();

        if (mVerifySmsDialog != null && mVerifySmsDialog.getDialog() != null && mVerifySmsDialog.getDialog().isShowing())
            mVerifySmsDialog.dismiss();

        onCashOutSuccessView(R.drawable.icon_cash_out_success, response.getMsg());
        mWeakHandler.sendEmptyMessageDelayed(CASH_OUT_SUCCESS_CODE, CASH_OUT_DELAY_CODE);
    }

    @Override
    public void onChangeBank(NetBean<Object> response) {

    }

    @Override
    public void onCashOutFailure(String msg, int code) {
        // For code 1001 the message goes into the open password dialog and stops there. If that
        // dialog is not showing, the message falls through to the checks below.
        if (code == 1001) {
            if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
                mCashOutPasswordDialog.getTvCashOutPasswordTips().setText(msg);
                return;
            }
        }

        // SMS-only flow: the error replaces the retry text of the SMS dialog.
        if (mSwitchCashOutPayPwd == 0 && mSwitchCashOutSms == 1) {
            if (mVerifySmsDialog != null && mVerifySmsDialog.getDialog() != null && mVerifySmsDialog.getDialog().isShowing()) {
                mVerifySmsDialog.getTvCashOutRetry().setText(msg);
                return;
            }
        }

        // Password-plus-SMS flow: the error goes into the combined verify dialog. Any case not
        // caught above ends in a toast.
        if (mSwitchCashOutPayPwd == 1 && mSwitchCashOutSms == 1) {
            if (mCashOutVerifyDialog != null && mCashOutVerifyDialog.getDialog() != null && mCashOutVerifyDialog.getDialog().isShowing()) {
                mCashOutVerifyDialog.getTvCashOutRetry().setText(msg);
                return;
            }
        }

        ToastUtils.show(msg);
    }

    @Override
    public void onVerifySMSSuccess(NetBean<Object> response) {
        // Both flows build a new dialog when none exists or its Dialog is gone.
        if (mSwitchCashOutPayPwd == 0 && mSwitchCashOutSms == 1) {
            if (mVerifySmsDialog == null) {
                showVerifySmsDialog();
            } else if (mVerifySmsDialog != null && mVerifySmsDialog.getDialog() == null) {
                showVerifySmsDialog();
            }
        } else if (mSwitchCashOutPayPwd == 1 && mSwitchCashOutSms == 1) {
            if (mCashOutVerifyDialog == null || mCashOutVerifyDialog.getDialog() == null) {
                showVerifyPwDialog();
            }
        }
    }

    @Override
    public void onVerifySMSFailure(String msg, int code) {
        // Only code 0 reacts: it shows the overlay with a close icon and hides it after 1500 ms
        // without finishing. Other codes are ignored.
        if (code == 0) {
            onCashOutSuccessView(R.drawable.ic_close_white1, msg);
            mWeakHandler.sendEmptyMessageDelayed(CASH_OUT_RATE_CODE, CASH_OUT_DELAY_CODE);
        }
    }

    @Override
    public void getBankListData(List<BankBeans> response) {
        if (response != null) {
            // The click target is fixed when the list arrives. An empty list opens the bind-card
            // page. A non-empty list opens BankListActivity, whose choice comes back in
            // onActivityResult.
            mRlBindCardItem.setOnClickListener(v -> {
                //跳转页面
                if (response.size() == 0) {
                    RouterUtils.openSmallChangeBindBank();
                } else {
                    Intent intent = new Intent(this, BankListActivity.class);
                    startActivityForResult(intent, REQUEST_BANK_LIST_CODE);
                }
            });

            // No bound card yet: nothing to show
            if (response.isEmpty()) {
                return;
            }

            // The first card in the list is shown as the current withdrawal card. Its name also
            // fills mBankName, which checkForm requires.
            mBankName = response.get(0).getBankName();
            String bankNo = response.get(0).getBankNo();
            Drawable drawable = getResources().getDrawable(R.drawable.icon_yinhangtubiao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());//设置边界
            mTvBindCardNameItem.setCompoundDrawables(drawable, null, null, null);
            mTvBindCardNameItem.setGravity(Gravity.CENTER_VERTICAL);
            mTvBindCardNameItem.setText(mBankName);

            mTvBindCardNumber.setVisibility(View.VISIBLE);
            // Masks all but the last four characters: that prefix is used as the replaceAll
            // pattern and swapped for "****". For example, "6222001234" has prefix "622200" and
            // becomes "****1234". substring needs at least four characters.
            String cardNum = bankNo.replaceAll(bankNo.substring(0, bankNo.length() - 4), "****");
            mTvBindCardNumber.setText(cardNum);
            mEtCashOutCount.setBankName(!TextUtils.isEmpty(mBankName) ? mBankName : "");
        }
    }

    @Override
    public void onStartBindBank(String msg, int code) {
        // When the bank list request fails, the card row always leads to the bind-card page.
        mRlBindCardItem.setOnClickListener(v -> RouterUtils.openSmallChangeBindBank());
        Log.e("onStartBindBank", msg + " === " + code);
    }

    @Override
    public void setUserInfo(UserInfoBean response) {
        // checkInfo runs first and may show a notice and disable confirm. The click listeners
        // below are set either way.
        checkInfo(response);
        mSwitchCashOutPayPwd = response.getSwitchCashOutPayPwd();
        mSwitchCashOutSms = response.getSwitchCashOutSms();

        // The password switch is checked first. So when both switches are 1, the password dialog
        // opens first and the SMS step follows from onCashOutVerifyPwSuccess. If the values match
        // no branch, no listener is set.
        if (mSwitchCashOutPayPwd == 1) {
            mBtnCashOutConfirm.setOnClickListener(v -> {
                if (checkForm()) {
                    mCashOutPasswordDialog = new CashOutPasswordDialog();
                    mCashOutPasswordDialog.setCashOutPresenter(mCashOutPresenter).show(getSupportFragmentManager(), "CashOutPasswordDialog");
                }
            });
        } else if (mSwitchCashOutSms == 1) {
            mBtnCashOutConfirm.setOnClickListener(v -> {
                if (checkForm()) {
                    // Requests an SMS code for the user's phone. A success comes back in
                    // onVerifySMSSuccess, which opens the SMS dialog.
                    mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
                }
            });
        } else if (mSwitchCashOutSms == 0 && mSwitchCashOutPayPwd == 0) {
            mBtnCashOutConfirm.setOnClickListener(v -> {
                if (checkForm()) {
                    // With both switches off, the amount is submitted straight away with empty
                    // password and code arguments.
                    mCashOutPresenter.getCashOutData(mCashOutCount, "", "");
                }
            });
        }
    }

    @Override
    public void getSmallChangeData(SmallChangeBean response) {
        if (response != null) {
            mSettledMoney = response.getSettledMoney();
            mEtCashOutCount.setSettledMoney(!TextUtils.isEmpty(mSettledMoney) ? mSettledMoney : "");
            mTvCashOutTips.setText(String.format("可提现金额：%s元", mSettledMoney));
            mCashOutSurplus = response.getCashOutSurplus();
            //提现提示
            String cashOutTips = response.getCashoutSurplusMsg();
            mTvCashOutTips.setText(String.format("可提现金额：%s元", mSettledMoney));
            tvCashOutCount.setText(cashOutTips);

            // A remaining count of "0" disables confirm, and nothing in this class enables it
            // again.
            if (mCashOutSurplus.equals("0")) {
                mBtnCashOutConfirm.setEnabled(false);
            }

            // Replaces the ButterKnife click binding for btn_all_cash_out, since both use
            // setOnClickListener on the same view.
            mBtnAllCashOut.setOnClickListener(v -> {
                mEtCashOutCount.setText(mSettledMoney);
                mEtCashOutCount.setSelection(mEtCashOutCount.getText().toString().trim().length());
            });
        }
    }

    @Override
    public void onCashOutVerifyPwSuccess(NetBean<Object> response) {
        // Only while the password dialog is open: in the password-only flow the amount is
        // submitted with the typed password, read before dismiss. The SMS request below runs even
        // when the dialog is not showing.
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            if (mSwitchCashOutSms== 0 && mSwitchCashOutPayPwd== 1){
                mCashOutPresenter.getCashOutData(mCashOutCount, mCashOutPasswordDialog != null && !TextUtils.isEmpty(mCashOutPasswordDialog.getCashOutPassword())? mCashOutPasswordDialog.getCashOutPassword() : "","");
            }
            mCashOutPasswordDialog.dismiss();
         }
          if (mSwitchCashOutSms== 1){
              // With SMS on, the flow goes on to the SMS code. Its success opens the verify
              // dialog, which reads the password from mCashOutPasswordDialog.
              mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
          }
         }


    @Override
    public void onCashOutVerifyPwFailure(String msg, int code) {
        // The message is shown only inside an open password dialog. Otherwise it is dropped
        // without a toast.
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            mCashOutPasswordDialog.getTvCashOutPasswordTips().setText(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the card picked in BankListActivity from the "bankName" and "bankNo" extras. An
        // empty name falls back to the bind-card prompt, and the number is masked the same way as
        // in getBankListData.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BANK_LIST_CODE) {
            if (data != null) {
                mBankName = data.getStringExtra("bankName");
                String bankNo = data.getStringExtra("bankNo");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_yinhangtubiao);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());//设置边界
                mTvBindCardNameItem.setCompoundDrawables(drawable, null, null, null);
                mTvBindCardNameItem.setGravity(Gravity.CENTER_VERTICAL);
                mTvBindCardNameItem.setText(!TextUtils.isEmpty(mBankName) ? mBankName : "请绑定提现银行卡");
                if (!TextUtils.isEmpty(bankNo)) {
                    mTvBindCardNumber.setVisibility(View.VISIBLE);
                    String cardNum = bankNo.replaceAll(bankNo.substring(0, bankNo.length() - 4), "****");
                    mTvBindCardNumber.setText(!TextUtils.isEmpty(cardNum) ? cardNum : "");
                }
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Closes the screen when the posted event equals the bind-success string.
        if (event.equals("bind_success_event")) {
            finish();
        }
    }

    @Override
    public void afterTextChanged(String s) {

    }


    @Override
    public void initButton() {
        // initButton and completeButton only swap the confirm background between its unchecked and
        // checked looks. Whether confirm works is still decided by checkForm and setEnabled.
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
    }

    @Override
    public void completeButton() {
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
    }

    @Override
    public void autoAddZero(String s) {
        mEtCashOutCount.setText(s);
        // Puts the cursor at index 2, so s must have at least two characters.
        mEtCashOutCount.setSelection(2);
    }

    @Override
    public void filterPoint(String s) {
        // Keeps only the first character of s and puts the cursor after it.
        mEtCashOutCount.setText(s.subSequence(0, 1));
        mEtCashOutCount.setSelection(1);
    }

    @Override
    public void overSettleStatus() {
        // Shows a red over-balance tip. checkForm still blocks the submission on its own when
        // confirm is pressed.
        mTvCashOutTips.setText("输入金额超过提现余额");
        mTvCashOutTips.setTextColor(getResources().getColor(R.color.color_e84115));
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
    }

    @Override
    public void normalTips() {
        mTvCashOutTips.setTextColor(getResources().getColor(R.color.color_666666));
        // Restores the grey colour and the balance text that overSettleStatus and limitCount
        // replaced.
        mTvCashOutTips.setText(String.format("可提现金额：%s元", mSettledMoney));
    }

    @Override
    public void deletePointOverDigit(CharSequence s, String trim, Editable editable) {
        // Writes s back to the field. If the text now starts with ".", "0" is put in front of
        // editable, so ".5" becomes "0.5", and the cursor moves one place further to make up for
        // the added zero.
        mEtCashOutCount.setText(s);
        //如果删除第一位小数点，则自动补零填充
        if (trim.trim().startsWith(".")) {
            String deletePoint = "0" + editable;
            mEtCashOutCount.setText(deletePoint);
            mEtCashOutCount.setSelection(s.length() + 1);
        } else {
            mEtCashOutCount.setSelection(s.length());
        }
    }

    @Override
    public void limitCount() {
        // Same 99999.99 ceiling that checkForm enforces on submit.
        mTvCashOutTips.setText("金额限制99999.99元");
        mTvCashOutTips.setTextColor(getResources().getColor(R.color.color_e84115));
        mBtnCashOutConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
        mEtCashOutCount.setSelection(mEtCashOutCount.getText().toString().trim().length());
    }

    /**
     * Checks run in order: empty, not above zero, balance missing (returns false with no toast),
     * above balance, above 99999.99, no bank. For example, with balance "50.00" and input "60" it
     * stops at the balance check. The 99999.99 check is reached only when the balance is higher
     * than that.
     */
    private boolean checkForm() {
        mCashOutCount = mEtCashOutCount.getText().toString().trim();
        if (TextUtils.isEmpty(mCashOutCount)) {
            ToastUtils.show("请输入要提现的金额");
            return false;
        } else if (Double.parseDouble(mCashOutCount) <= 0) {
            ToastUtils.show("提现金额需要大于0");
            return false;
        }
        if (TextUtils.isEmpty(mSettledMoney)) {
            return false;
        } else if (Double.parseDouble(mCashOutCount) > Double.parseDouble(mSettledMoney)) {
            ToastUtils.show("输入金额大于零钱余额");
            return false;
        } else if (Double.parseDouble(mCashOutCount) > 99999.99) {
            ToastUtils.show("输入金额大于99999.99元");
            return false;
        }

        if (TextUtils.isEmpty(mBankName)) {
            ToastUtils.show("请先绑定银行卡");
            return false;
        }
        return true;
    }

    private void setErrorViewGone() {
        // mRlErrorContainer holds the most recently inflated overlay.
        if (mRlErrorContainer.getVisibility() == View.VISIBLE) {
            mRlErrorContainer.setVisibility(View.GONE);
        }
    }

    private void showVerifyPwDialog() {
        // Both verify dialogs use the same fragment tag. Which field holds the dialog tells the
        // flows apart in the failure and SMS callbacks.
        mCashOutVerifyDialog = new CashOutVerifyDialog();
        mCashOutVerifyDialog.setCashOutPresenter(mCashOutPresenter).setCashOutCount(mCashOutCount).setCashOutPassword(mCashOutPasswordDialog != null && !TextUtils.isEmpty(mCashOutPasswordDialog.getCashOutPassword()) ? mCashOutPasswordDialog.getCashOutPassword() : "").show(getSupportFragmentManager(), "cash_out_verify_dialog");
    }

    private void showVerifySmsDialog() {
        mVerifySmsDialog = new CashOutVerifyDialog();
        mVerifySmsDialog.setCashOutPresenter(mCashOutPresenter).setCashOutCount(mCashOutCount).setCashOutPassword("").show(getSupportFragmentManager(), "cash_out_verify_dialog");
    }

    private void onCashOutSuccessView(@DrawableRes int res, String msg) {
        // Each call inflates a new overlay and adds it over the window content, so repeated calls
        // stack views. Only the latest one is kept for setErrorViewGone.
        View view = LayoutInflater.from(this).inflate(R.layout.cash_out_find_pw_error_dialog, null);
        mRlErrorContainer = view.findViewById(R.id.rl_cash_out_error_container);
        AppCompatTextView tvCashOutErrorTips = view.findViewById(R.id.tv_cash_out_error_tips);
        AppCompatImageView ivCashOutErrorClose = view.findViewById(R.id.iv_cash_out_error_close);
        ivCashOutErrorClose.setBackgroundDrawable(getResources().getDrawable(res));
        tvCashOutErrorTips.setText(msg);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addContentView(view, layoutParams);
    }

    private void checkInfo(UserInfoBean response) {
        // The star flag is checked before the frozen flag, so only one notice is shown. Either one
        // disables confirm, and the notice is hidden only when neither flag is set.
        if (response.getIsStar() == IS_START_CODE) {
            mLlcBindCardTips.setVisibility(View.VISIBLE);
            mTvBindCardTips.setText(User.getStartDesc());
            mBtnCashOutConfirm.setEnabled(false);
        } else if (response.getIsFrozen() == IS_FROZEN) {
            mLlcBindCardTips.setVisibility(View.VISIBLE);
            mTvBindCardTips.setText(User.getFrozenDesc());
            mBtnCashOutConfirm.setEnabled(false);
        } else
            mLlcBindCardTips.setVisibility(View.GONE);
    }
}
