/*
 * Runs a wallet cash-out screen for one of two balance types, chosen by the "type" argument that
 * the static factories set. Balance, payout-account and user-state data arrive as event-bus
 * messages and fill the fields that later checks read. A confirm tap validates the amount, asks
 * the presenter for user info and, in setUserInfo, gates on account state, identity check,
 * agreement and bound account before showing a confirm dialog. Two switches from the user info,
 * mSwitchCashOutPayPwd and mSwitchCashOutSms, then decide whether a password dialog, an SMS step,
 * both or neither come before presenter.getCashOutData. Each step's result comes back through the
 * view callbacks, and success shows an overlay that closes the page after a delay.
 */
package com.belveren.component.biz.mine.coins;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;
import com.belveren.component.biz.Constants;
import com.belveren.component.biz.mine.coins.cash.CashOutPasswordDialog;
import com.belveren.component.biz.mine.coins.cash.CashOutVerifyDialog;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;
import com.belveren.component.biz.mine.coins.cash.widget.ICashOutCountChange;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LimitClickUtils;
import com.belveren.module_base.utils.handler.WeakHandler;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlipayCashOutFragment extends BasePresenterFragment<MvpCoins.CashOutPresenter>
        implements MvpCoins.ICashOutView, MvpContract.GetUserInfoView {
    /**
     * Values stored under the "type" argument; onMessageEvent compares against TYPE_CPS to pick
     * which balance field is withdrawable.
     */
    public static final String TYPE_CPS = "3";
    public static final String TYPE_CHUNGOU = "1";
    private static final int HAS_AUTH = 1;
    private static final int IS_FROZEN = 1;
    @BindView(R.id.cl_cashout_unbind)
    ConstraintLayout clCashoutUnbind;
    @BindView(R.id.cl_cashout_bind)
    ConstraintLayout clCashoutBind;
    @BindView(R.id.tv_wallet_total)
    TextView tvWalletTotal;
    @BindView(R.id.et_cash_out_count)
    DecimalEditText etCashOutCount;
    @BindView(R.id.tv_alipay_name)
    TextView tvAlipayName;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.btn_cash_out_confirm)
    TextView btnCashOutConfirm;
    @BindView(R.id.tv_user_state_tips)
    DrawableTextView tvUserStateTips;

    Unbinder unbinder;
    private String mSettledMoney;
    private boolean mHasBindAlipay;
    private CashOutPasswordDialog mCashOutPasswordDialog;
    private CashOutVerifyDialog mVerifySmsDialog;
    private RelativeLayout mRlErrorContainer;
    private static final int CASH_OUT_SUCCESS_CODE = 1;
    private static final int CASH_OUT_RATE_CODE = 2;
    // Hides the result overlay after a delay; on success also closes the page
    private WeakHandler mWeakHandler = new WeakHandler(msg -> {
        switch (msg.what) {
            case CASH_OUT_SUCCESS_CODE:
                setErrorViewGone();
                me.finish();
                break;
            case CASH_OUT_RATE_CODE:
                setErrorViewGone();
                break;
        }
        return false;
    });
    /**
     * Assigned only when the wallet-info event arrives, so it stays null until then and is passed
     * as-is to the presenter and dialogs.
     */
    private String mCashOutType;
    /**
     * Both switches are copied from the latest user info in setUserInfo and read by every later
     * step of the flow; a value of 1 turns that check on.
     */
    private int mSwitchCashOutPayPwd;
    private String mCashOutCount;
    private CashOutVerifyDialog mCashOutVerifyDialog;
    private int mSwitchCashOutSms;
    private BankBeans mBankBean;
    private static final int REQUEST_BANK_LIST_CODE = 5;
    /**
     * Passed as the delay to sendEmptyMessageDelayed for both result-overlay messages.
     */
    private static final int CASH_OUT_DELAY_CODE = 1500;
    private SmallChangeBean mSmallChangeBean;
    /**
     * True while the user is starred or frozen; checkConfirmBtnEnable keeps the confirm button
     * disabled while it holds.
     */
    private boolean mUserStateError;

    public static AlipayCashOutFragment getCPSInstance() {
        return getInstance(TYPE_CPS);
    }

    public static AlipayCashOutFragment getChunGouInstance() {
        return getInstance(TYPE_CHUNGOU);
    }

    /**
     * Wraps the type in the arguments Bundle, so it survives fragment re-creation and is read back
     * under the same "type" key.
     */
    private static AlipayCashOutFragment getInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type",type);
        AlipayCashOutFragment cashOutFragment = new AlipayCashOutFragment();
        cashOutFragment.setArguments(args);
        return cashOutFragment;
    }

    @Override
    protected MvpCoins.CashOutPresenter createPresenter() {
        return new MvpCoins.CashOutPresenter();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_alipay_cashout;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts disabled; only afterTextChanged, through checkConfirmBtnEnable, turns it on once
        // the field has text.
        btnCashOutConfirm.setEnabled(false);
        etCashOutCount.setICashOutCountChange(new ICashOutCountChange() {

            @Override
            public void autoAddZero(String value) {
                etCashOutCount.setText(value);
                // Places the cursor at index 2, so the value passed in must be at least two
                // characters long or setSelection throws.
                etCashOutCount.setSelection(2);
            }

            @Override
            public void normalTips() {

            }

            @Override
            public void filterPoint(String s) {
                // Keeps only the first character of s and puts the cursor after it.
                etCashOutCount.setText(s.subSequence(0, 1));
                etCashOutCount.setSelection(1);
            }


            @Override
            public void overSettleStatus() {
                ToastUtils.show("输入金额超过提现余额");
            }

            @Override
            public void deletePointOverDigit(CharSequence s, String temp, Editable str) {
                // Restores s first; when the entered text began with ".", a "0" is prefixed and
                // the cursor moves to s.length() + 1 to cover the added character.
                etCashOutCount.setText(s);
                if (temp.trim().startsWith(".")) {
                    String nowStr = "0" + str;
                    etCashOutCount.setText(nowStr);
                    etCashOutCount.setSelection(s.length() + 1);
                } else {
                    etCashOutCount.setSelection(s.length());
                }
            }

            @Override
            public void initButton() {

            }

            @Override
            public void completeButton() {

            }

            @Override
            public void limitCount() {
                etCashOutCount.setSelection(etCashOutCount.getText().toString().trim().length());
            }


            @Override
            public void afterTextChanged(String s) {
                checkConfirmBtnEnable(s);
            }
        });


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Wallet data sets the withdrawable amount for this fragment's type and feeds it to the
        // input field, which the "all" button later reads back.
        if (messageEvent.equals("GET_WALLET_INFO")) {
            mSmallChangeBean = (SmallChangeBean) messageEvent.getData();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("¥");
            // CPS type reads cps_money; any other value, including the chungou type, reads
            // chungou_money.
            mCashOutType = getArguments().getString("type");
            if (TYPE_CPS.equals(mCashOutType)) {
                mSettledMoney = mSmallChangeBean.getCps_money();
            } else {
                mSettledMoney = mSmallChangeBean.getChungou_money();
            }
            etCashOutCount.setSettledMoney(mSettledMoney);
            builder.append(mSettledMoney);
            // Only the span [0, 1), the currency sign, gets the 15pt size converted to pixels; for
            // a balance of "12.50" the text is "¥12.50" with just "¥" resized.
            builder.setSpan(new AbsoluteSizeSpan((int) AdaptScreenUtils.pt2Px(15f)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvWalletTotal.setText(builder);


        } else if (messageEvent.equals("GET_BANK_INFO")) {
            // Receiving account data is the only place mHasBindAlipay becomes true, and it swaps
            // the unbound layout for the bound one.
            mBankBean = (BankBeans) messageEvent.getData();
            mHasBindAlipay = true;
            clCashoutBind.setVisibility(View.VISIBLE);
            clCashoutUnbind.setVisibility(View.GONE);
            tvAlipayName.setText(mBankBean.getBank_username());
            tvAlipayAccount.setText(mBankBean.getBankNo());

        } else if (messageEvent.equals("CLOSE_CASH_OUT_PWD_DIALOG")) {

            if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
                mCashOutPasswordDialog.dismiss();
            }
        } else if (messageEvent.equals("WALLET_GET_USER_INFO")) {
            // Updates the state flag and tips; the button itself is re-evaluated on the next text
            // change.
            mUserStateError = checkInfo((UserInfoBean) messageEvent.getData());
        }
    }

    @OnClick(R.id.tv_cash_out_money_all)
    public void onTvCashOutMoneyAllClicked() {
        // Fills the field with the amount set by the wallet event and moves the cursor to the end
        // of the trimmed text.
        etCashOutCount.setText(etCashOutCount.getSettledMoney());
        etCashOutCount.setSelection(etCashOutCount.getText().toString().trim().length());

    }

    @OnClick(R.id.tv_alipay_modify)
    public void onTvAlipayModifyClicked() {
        if (mBankBean != null) {
            RouterUtils.openBindAlipayAccountActivity(mBankBean.getId());
        }


    }

    @OnClick(R.id.btn_cash_out_confirm)
    public void onBtnCashOutConfirmClicked() {
        // When LimitClickUtils.check returns true for this key, the tap is ignored.
        if (LimitClickUtils.check("onBtnCashOutConfirmClicked")) {
            return;
        }
        // Stored here so that checkForm, the confirm dialog and every later cash-out request all
        // use this same amount.
        mCashOutCount = etCashOutCount.getText().toString().trim();
        if (!checkForm()) {
            return;
        }
        // Reuses the unbound-layout handler, which asks the presenter for user info; the flow
        // resumes in setUserInfo.
        onClCashOutUnbindClicked();

    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty amount, missing
     * balance, below 0.1, above balance, above 50000. With balance "60000" and input "55000" the
     * balance check passes but the 50000 cap fails; input "0.05" fails the minimum.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(mCashOutCount)) {
            ToastUtils.show("请输入要提现的金额");
            return false;
        } else if (TextUtils.isEmpty(mSettledMoney)) {
            ToastUtils.show("获取余额数据有误");
            return false;
        } else if (Double.parseDouble(mCashOutCount) < 0.1) {
            ToastUtils.show("提现金额需要不小于0.1元");
            return false;
        } else if (Double.parseDouble(mCashOutCount) > Double.parseDouble(mSettledMoney)) {
            ToastUtils.show("输入金额大于零钱余额");
            return false;
        } else if (Double.parseDouble(mCashOutCount) > 50000.00) {
            ToastUtils.show("输入金额大于50000元");
            return false;
        }
        return true;

    }

    @OnClick(R.id.cl_cashout_unbind)
    public void onClCashOutUnbindClicked() {
        presenter.userInfo();

    }

    @Override
    public void onStartBindBank(String errMsg, int errCode) {

    }

    @Override
    public void onVerifySMSSuccess(NetBean<Object> bean) {
        // Reached after the SMS request started from showCashOutSureDialog or
        // onCashOutVerifyPwSuccess; SMS-only gets a dialog with an empty password,
        // password-plus-SMS gets one carrying the password already entered.
        if (mSwitchCashOutPayPwd == 0 && mSwitchCashOutSms == 1) {
            showVerifySmsDialog();
        } else if (mSwitchCashOutPayPwd == 1 && mSwitchCashOutSms == 1) {
            showVerifyPwDialog();
        }

    }

    @Override
    public void onVerifySMSFailure(String errMsg, int type) {
        // Only type 0 shows the failure overlay with a close icon and hides it after the delay;
        // other types do nothing here.
        if (type == 0) {
            onCashOutSuccessView(R.drawable.ic_close_white1, errMsg);
            mWeakHandler.sendEmptyMessageDelayed(CASH_OUT_RATE_CODE, CASH_OUT_DELAY_CODE);
        }

    }

    private void showVerifyPwDialog() {
        mCashOutVerifyDialog = new CashOutVerifyDialog();
        // Casts the host to AlipayCashOutActivity, so this fragment must be hosted by that
        // activity or the cast throws ClassCastException.
        if (((AlipayCashOutActivity) me).getSupportFragmentManager() == null)
            return;
        mCashOutVerifyDialog.setCashOutPresenter(presenter)
                .setCashOutCount(mCashOutCount)
                .setCashType(mCashOutType)
                .setCashOutPassword(mCashOutPasswordDialog != null && !TextUtils.isEmpty(mCashOutPasswordDialog.getCashOutPassword()) ? mCashOutPasswordDialog.getCashOutPassword() : "")
                .show(((AlipayCashOutActivity) me).getSupportFragmentManager(), "cash_out_verify_dialog");
    }

    private void showVerifySmsDialog() {
        mVerifySmsDialog = new CashOutVerifyDialog();
        if (((AlipayCashOutActivity) me).getSupportFragmentManager() == null)
            return;
        mVerifySmsDialog.setCashOutPresenter(presenter)
                .setCashOutCount(mCashOutCount)
                .setCashType(mCashOutType)
                .setCashOutPassword("")
                .show(((AlipayCashOutActivity) me).getSupportFragmentManager(), "cash_out_verify_dialog");

    }


    @Override
    public void onCashOutSuccess(NetBean<Object> bean) {
        // Posts the success event before closing whichever of the three dialogs is showing, then
        // shows the success overlay and schedules the page to finish.
        EventUtil.post("cash_out_success");

        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            mCashOutPasswordDialog.dismiss();
        }

        if (mVerifySmsDialog != null && mVerifySmsDialog.getDialog() != null && mVerifySmsDialog.getDialog().isShowing()) {
            mVerifySmsDialog.dismiss();
        }

        if (mCashOutVerifyDialog != null && mCashOutVerifyDialog.getDialog() != null && mCashOutVerifyDialog.getDialog().isShowing()) {
            mCashOutVerifyDialog.dismiss();
        }

        onCashOutSuccessView(R.drawable.icon_cash_out_success, bean.getMsg());
        mWeakHandler.sendEmptyMessageDelayed(CASH_OUT_SUCCESS_CODE, CASH_OUT_DELAY_CODE);


    }

    @Override
    public void getSmallChangeData(SmallChangeBean smallChange) {


    }

    @Override
    public void getBankListData(List<BankBeans> bankBeans) {

    }

    @Override
    public void onCashOutFailure(String errMsg, int type) {
        // Routes the message to the dialog that is on screen: type 1001 with the password dialog
        // showing goes to its tips, and otherwise the switch pair picks the SMS-only or
        // password-plus-SMS dialog; a toast is used only when none matches.
        if (type == 1001 && mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            mCashOutPasswordDialog.getTvCashOutPasswordTips().setText(errMsg);
            return;
        } else if (mSwitchCashOutPayPwd == 0 && mSwitchCashOutSms == 1 && mVerifySmsDialog != null && mVerifySmsDialog.getDialog() != null && mVerifySmsDialog.getDialog().isShowing()) {
            mVerifySmsDialog.getTvCashOutRetry().setText(errMsg);
            return;
        } else if (mSwitchCashOutPayPwd == 1 && mSwitchCashOutSms == 1 && mCashOutVerifyDialog != null && mCashOutVerifyDialog.getDialog() != null && mCashOutVerifyDialog.getDialog().isShowing()) {
            mCashOutVerifyDialog.getTvCashOutRetry().setText(errMsg);
            return;
        }
        ToastUtils.show(errMsg);

    }

    @Override
    public void setUserInfo(UserInfoBean bean) {
        // The assignment inside the condition is deliberate: it stores the state result for
        // checkConfirmBtnEnable and stops the flow when the user is starred or frozen.
        if (mUserStateError = checkInfo(bean)) {
            ToastUtils.show("用户状态异常");
            return;
        }

        mSwitchCashOutPayPwd = bean.getSwitchCashOutPayPwd();
        mSwitchCashOutSms = bean.getSwitchCashOutSms();


        // Gates in order: identity check, agreement flag, then a bound account; each failing gate
        // sends the user to the screen that fixes it instead of showing the confirm dialog.
        if (bean.getIsAuth() == HAS_AUTH) {
            if (bean.getWithdraw_sign() == Constants.COMMON_STATUS_FLAG_YES) {
                if (mHasBindAlipay) {
                    showCashOutSureDialog();
                } else {
                    ToastUtils.show("请绑定支付宝");
                    // Passes whether getSwitchCashOutPwd() is 1, a different field from the
                    // pay-password switch stored above.
                    RouterUtils.openBindAlipayAccountActivity(bean.getSwitchCashOutPwd() == 1);
                }
            } else {
                ToastUtils.show("请先开通协议！");
                RouterUtils.openOpenProtocol();
            }
        } else {
            DialogClass.commonDialog(me, null, "请您完成实名认证并绑定支付宝后才能完成提现", false, "确定", new CommonDialogListenerAdapter() {
                @Override
                public void onOkClick() {
                    RouterUtils.startVerifyPhoneCodeFromCashOut();
                }
            });
        }


    }

    /**
     * Returns true and disables the button for a starred user, or otherwise for a frozen one,
     * showing that state's description; starred wins when both are set. When neither holds it
     * hides the tips and returns false, leaving the button's state alone.
     */
    private boolean checkInfo(UserInfoBean bean) {
        if (bean.getIsStar() == 1) {
            tvUserStateTips.setVisibility(View.VISIBLE);
            tvUserStateTips.setText(bean.getIs_star_desc());
            btnCashOutConfirm.setEnabled(false);
        } else if (bean.getIsFrozen() == IS_FROZEN) {
            tvUserStateTips.setVisibility(View.VISIBLE);
            tvUserStateTips.setText(bean.getIs_frozen_desc());
            btnCashOutConfirm.setEnabled(false);
        } else {
            tvUserStateTips.setVisibility(View.GONE);
            return false;
        }

        return true;

    }


    /**
     * On OK the switches pick the next step: the password dialog when the password switch is on,
     * whichever SMS value is set; the SMS request when only SMS is on; a direct cash-out with
     * empty password and code when both are off.
     */
    public void showCashOutSureDialog() {
        DialogClass.cashOutSureDialog(me, mCashOutCount, new CommonDialogListenerAdapter() {
            @Override
            public void onOkClick() {
                if (LimitClickUtils.check("showCashOutSureDialog")) {
                    return;
                }
                if (mSwitchCashOutPayPwd == 1) {
                    mCashOutPasswordDialog = new CashOutPasswordDialog();
                    mCashOutPasswordDialog.setCashOutPresenter(presenter).show(((AlipayCashOutActivity) me).getSupportFragmentManager(), "CashOutPasswordDialog");
                } else if (mSwitchCashOutSms == 1) {
                    presenter.onVerifyUserInfo("15", User.getPhone());
                } else if (mSwitchCashOutSms == 0 &&
                        mSwitchCashOutPayPwd == 0) {
                    presenter.getCashOutData(mCashOutCount, "", "", mCashOutType);
                }

            }
        });
    }


    @Override
    public void onCashOutVerifyPwSuccess(NetBean<Object> bean) {
        // With the password dialog showing and only the password switch on, the request is sent
        // before dismiss, using the password read from the dialog.
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            if (mSwitchCashOutSms == 0 && mSwitchCashOutPayPwd == 1) {
                presenter.getCashOutData(mCashOutCount, mCashOutPasswordDialog != null && !TextUtils.isEmpty(mCashOutPasswordDialog.getCashOutPassword()) ? mCashOutPasswordDialog.getCashOutPassword() : "", "", mCashOutType);
            }
            mCashOutPasswordDialog.dismiss();
        }
        // When SMS is on, the code request follows, and onVerifySMSSuccess then opens the verify
        // dialog with the password.
        if (mSwitchCashOutSms == 1) {
            presenter.onVerifyUserInfo("15", User.getPhone());
        }

    }

    @Override
    public void onCashOutVerifyPwFailure(String errMsg, int type) {
        if (mCashOutPasswordDialog != null && mCashOutPasswordDialog.getDialog() != null && mCashOutPasswordDialog.getDialog().isShowing()) {
            mCashOutPasswordDialog.getTvCashOutPasswordTips().setText(errMsg);
        }
    }


    private void checkConfirmBtnEnable(String text) {
        // Disabled for empty text or an abnormal user state, enabled otherwise.
        if (TextUtils.isEmpty(text) || mUserStateError) {
            btnCashOutConfirm.setEnabled(false);
        } else {
            btnCashOutConfirm.setEnabled(true);
        }
    }

    /**
     * Each call inflates a new overlay and adds it to the window content over the activity,
     * keeping a reference only to the latest container for setErrorViewGone.
     */
    private void onCashOutSuccessView(int resId, String errMsg) {
        @SuppressLint("inflateParams") View mCashOutSuccessView = LayoutInflater.from(me).inflate(R.layout.cash_out_find_pw_error_dialog, null);
        mRlErrorContainer = mCashOutSuccessView.findViewById(R.id.rl_cash_out_error_container);
        AppCompatTextView tvCashOutErrorTips = mCashOutSuccessView.findViewById(R.id.tv_cash_out_error_tips);
        AppCompatImageView iv_cash_out_error_close = mCashOutSuccessView.findViewById(R.id.iv_cash_out_error_close);
        iv_cash_out_error_close.setImageResource(resId);
        tvCashOutErrorTips.setText(errMsg);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        me.getWindow().addContentView(mCashOutSuccessView, params);

    }

    /**
     * Hides only the container inside the latest overlay; the added view itself stays attached to
     * the window.
     */
    private void setErrorViewGone() {
        if (mRlErrorContainer.getVisibility() == View.VISIBLE) {
            mRlErrorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView builds the view, so the @BindView fields are
        // null until this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super.onDestroyView, after which the bound view fields must not be used.
        unbinder.unbind();
    }

    @Override
    protected void loadData() {

    }
}
