/*
 * Collects the cash-out password in a code-entry view, keeps only its MD5 hash, and when entry
 * completes passes that hash to the presenter to check cash-out status. onCreateView binds fields
 * after the base dialog inflates the layout, and onBindView then installs the completion listener.
 * On resume the keyboard opens on the first empty cell; the forget link routes to the mobile-input
 * screen and posts a close event, and the dismiss text closes the dialog.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.dialog.BaseVerifyDialog;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.jyn.vcview.VerificationCodeView;

/**
 * @ClassName: CashOutPasswordDialog
 * @Description: 提现密码输入
 */
public class CashOutPasswordDialog extends BaseVerifyDialog {

    @BindView(R.id.tv_cash_out_forget_pw)
    AppCompatTextView tvCashOutForgetPw;
    @BindView(R.id.tv_cash_out_password_dismiss)
    AppCompatTextView tvCashOutPasswordDismiss;
    @BindView(R.id.vcd_cash_out)
    VerificationCodeView mVcdCashOut;
    @BindView(R.id.tv_cash_out_password_tips)
    AppCompatTextView tvCashOutPasswordTips;

    Unbinder unbinder;

    private MvpCoins.CashOutPresenter mCashOutPresenter;

    /**
     * Holds the hash from the last completed entry, never the typed digits; null until the code
     * view reports completion.
     */
    private String mCashOutPassword;


    /**
     * The presenter is optional; without it a completed entry is hashed and stored but nothing is
     * submitted.
     */
    public CashOutPasswordDialog setCashOutPresenter(MvpCoins.CashOutPresenter cashOutPresenter) {
        this.mCashOutPresenter = cashOutPresenter;
        return this;
    }


    public String getCashOutPassword() {
        return mCashOutPassword;
    }

    public AppCompatTextView getTvCashOutPasswordTips() {
        return tvCashOutPasswordTips;
    }

    @Override
    public Object setLayout() {
        return R.layout.cash_out_password_dialog;
    }

    @Override
    public void onBindView(View view) {
        mVcdCashOut.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // The same hash is both submitted and kept, so getCashOutPassword returns exactly
                // what the presenter received.
                String md5Password = MD5Utils.md5Decode32(content);
                mCashOutPassword = md5Password;
                if (mCashOutPresenter != null) {
                    mCashOutPresenter.getCashOutStatus(md5Password);
                }

                LogUtils.e("CashOutPasswordDialog", "password entered");
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, since the views only exist once the base dialog
        // has inflated the layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_cash_out_forget_pw,
            R.id.tv_cash_out_password_dismiss,
            R.id.vcd_cash_out})
    void onClick(View view) {
        // A click on the code view itself falls to the default branch and does nothing.
        switch (view.getId()) {
            case R.id.tv_cash_out_forget_pw:
                // 提现密码忘记跳转

                RouterUtils.openCashOutInputMobile();
                // Posts a close event instead of dismissing directly, leaving the close to
                // whichever subscriber handles that event.
                EventUtil.post("CLOSE_CASH_OUT_PWD_DIALOG");
                break;
            case R.id.tv_cash_out_password_dismiss:
                // Guards dismiss against a dialog that has no window or is already hidden.
                if (getDialog() != null && getDialog().isShowing()) {
                    dismiss();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Delays the keyboard request by 200 ms; the null check inside covers the view having been
        // unbound in the meantime.
        mVcdCashOut.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mVcdCashOut != null) {
                    View view = findFocus(mVcdCashOut);
                    // Falls back to the first cell when findFocus returns null, which happens when
                    // every cell already holds a character.
                    KeyboardUtils.showSoftInput(view == null ? mVcdCashOut.getChildAt(0) : view);
                }
            }
        }, 200);
    }

    /**
     * Returns the first child with empty text, scanning left to right; with the first two cells
     * filled it returns the third, and with all filled it returns null.
     */
    private View findFocus(ViewGroup root) {
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            EditText childAt = (EditText) root.getChildAt(i);
            if (null != childAt && childAt.getText().length() < 1) {
                return childAt;
            }
        }
        return null;
    }
}
