/*
 * Shows the user's stored real-name verification. On start the presenter is asked for it, and the
 * result either fills the name, the ID and two image views or switches the screen to a failure
 * state. Two flags decide where the single bottom button leads: mIsAuthSuccess from the result and
 * mIsFromCashOut from the launching intent. Each route closes this screen.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.utils.GlideUtils;
import com.hjq.toast.ToastUtils;


public class VerifyDisplayInfoActivity extends BasePresenterActivity<MvpCoins.SecurityVerifyPresenter> implements MvpCoins.ISecurityVerifyInfoView {

    @BindView(R.id.tv_verify_info_name)
    AppCompatTextView mTvVerifyInfoName;
    @BindView(R.id.tv_verify_info_id)
    AppCompatTextView mTvVerifyInfoId;
    @BindView(R.id.iv_user_auth_state)
    ImageView ivUserAuthState;
    @BindView(R.id.tv_user_auth_state)
    TextView tvUserAuthState;
    @BindView(R.id.iv_bank_card_front)
    AppCompatImageView ivBankCardFront;
    @BindView(R.id.iv_bank_card_back)
    AppCompatImageView ivBankCardBack;
    @BindView(R.id.btn_verify_id_finish)
    TextView btnVerifyIdFinish;
    /**
     * Set only by a non-null success result; while it is false, the button restarts verification.
     */
    private boolean mIsAuthSuccess;
    private boolean mIsFromCashOut;

    @Override
    protected MvpCoins.SecurityVerifyPresenter createPresenter() {
        return new MvpCoins.SecurityVerifyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar(getString(R.string.verify_real_name));
        presenter.onStartVerify();
        mIsFromCashOut = getIntent().getBooleanExtra("isFromCashOut", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_display_info;
    }

    @Override
    public void onSecurityVerifySuccess(VerifyBean bean) {
        // A null result is handled as a failure with code 0, so the screen shows the same failure
        // state and mIsAuthSuccess stays false.
        if (bean == null) {
            onSecurityVerifyFailure("\u8ba4\u8bc1\u5931\u8d25", 0);
            return;
        }
        mIsAuthSuccess = true;

        final String verifyName = bean.getRealname();
        final String verifyId = bean.getIdCard();
        final String cardFront = bean.getId_card_positive();
        final String cardBack = bean.getId_card_back();

        mTvVerifyInfoName.setText(verifyName);
        mTvVerifyInfoId.setText(verifyId);
        GlideUtils.loadImage(ivBankCardFront, cardFront);
        GlideUtils.loadImage(ivBankCardBack, cardBack);
        // Only the label changes for the cash-out flow; the route itself is chosen when the button
        // is clicked.
        if (mIsFromCashOut)
            btnVerifyIdFinish.setText("\u4e0b\u4e00\u6b65");
    }

    @Override
    public void onSecurityVerifyFailure(String msg, int code) {
        ToastUtils.show(msg);
        // Replaces the icon, status text and button label but leaves mIsAuthSuccess untouched, so
        // a click after this restarts verification unless an earlier success had already set it.
        ivUserAuthState.setImageResource(R.drawable.ic_user_auth_failure);
        tvUserAuthState.setText("\u5b9e\u540d\u8ba4\u8bc1\u4fe1\u606f\u5df2\u5931\u6548");
        btnVerifyIdFinish.setText("\u91cd\u65b0\u8ba4\u8bc1");
    }

    @OnClick(R.id.btn_verify_id_finish)
    public void onViewClicked() {
        // Without success the phone-code step restarts, using its cash-out variant when
        // mIsFromCashOut is set. After success, a cash-out flow continues to openOpenProtocol, and
        // any other flow returns through openMain(4).
        if (!mIsAuthSuccess) {
            if (mIsFromCashOut)
                RouterUtils.startVerifyPhoneCodeFromCashOut();
            else
                RouterUtils.startVerify();
            finish();
            return;
        }

        if (mIsFromCashOut) {
            RouterUtils.openOpenProtocol();
            finish();
            return;
        }
        RouterUtils.openMain(4);
        finish();
    }
}
