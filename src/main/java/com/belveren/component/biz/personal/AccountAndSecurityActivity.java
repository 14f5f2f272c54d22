/*
 * Shows the account and security screen. It masks the stored phone number, reflects real-name and
 * tb_auth status, and opens editing screens through RouterUtils. The presenter answers through the
 * MvpContract view callbacks implemented below. getGuideReg leads to setGuideReg, userInfo leads
 * to setUserInfo, and clearAuth leads to onClearAuthSuccess or onClearAuthFail. Leaving for
 * external authorization sets isGoTaobaoAuthorization, and the next onResume spends it on one
 * checkGuideReg call. Unbinding is rate-limited by a timestamp that onClearAuthSuccess saves in
 * PreferenceUtils.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.CommonDialogListenerAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.TbAuthUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountAndSecurityActivity extends BasePresenterActivity implements MvpContract.GetUserInfoView, MvpContract.GuideRegView, MvpContract.CheckRegView, MvpContract.ClearAuthView {


    @BindView(R.id.img_binding_mobile_phone)
    ImageView imgBindingMobilePhone;
    @BindView(R.id.rl_binding_mobile_phone)
    RelativeLayout rlBindingMobilePhone;
    @BindView(R.id.img_set_pay_password)
    ImageView imgSetPayPassword;
    @BindView(R.id.rl_set_pay_password)
    RelativeLayout rlSetPayPassword;
    @BindView(R.id.ly_avoid_close_pay)
    LinearLayout lyAvoidClosePay;
    @BindView(R.id.rl_avoid_close_pay)
    RelativeLayout rlAvoidClosePay;
    @BindView(R.id.img_est_password)
    ImageView imgEstPassword;
    @BindView(R.id.rl_est_password)
    RelativeLayout rlEstPassword;
    @BindView(R.id.img_binding_bank)
    ImageView imgBindingBank;
    @BindView(R.id.rl_binding_bank)
    RelativeLayout rlBindingBank;
    @BindView(R.id.img_verify_real)
    ImageView imgVerifyReal;
    @BindView(R.id.rl_verify_real_name)
    RelativeLayout rlVerifyRealName;
    @BindView(R.id.tv_verify_real_name)
    TextView tvVerifyRealName;
    @BindView(R.id.tv_binding_mobile_phone)
    TextView tvBindingMobilePhone;
    @BindView(R.id.iv_toggle)
    ImageView imgToggle;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    /**
     * Selects the toggle image in initViews. 2 gives ic_toggle_h, and any other value, including
     * this starting 1, gives ic_toggle_n.
     */
    private int toggleType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_and_security;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("账号与安全");
        findViewById(R.id.toolbar).setBackgroundResource(R.color.white);
        setFitSystem(true);
        String realPhone = User.getPhone();
        if (!TextUtils.isEmpty(realPhone)) {
            // Keeps the first three and last four characters. For example, "12345678901" shows as
            // "123****8901". The number needs at least four characters for both substrings to stay
            // in range.
            tvBindingMobilePhone.setText(String.format("%s****%s", realPhone.substring(0, 3), realPhone.substring(realPhone.length() - 4)));
        }
        imgToggle.setImageResource(toggleType == 2 ? R.drawable.ic_toggle_h : R.drawable.ic_toggle_n);
        // Starts the user-info request. setUserInfo later sets the real-name label and its click
        // target.
        presenter.userInfo();
        // An empty or null tb_auth shows the "go authorize" label, and anything else shows
        // "authorized".
        if (TextUtils.isEmpty(User.gettb_auth())) {
            tvTbAuth.setText("去授权");
        } else {
            tvTbAuth.setText("已授权");
        }
    }

    /**
     * POSTING delivers on the posting thread, so the text is set without a thread switch. Only the
     * "newPhone" message is acted on, and its data must be a String of at least four characters.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent event) {
        if ("newPhone".equals(event.getMessage())) {
            String realPhone = (String) event.getData();
            tvBindingMobilePhone.setText(realPhone.substring(0, 3) + "****" + realPhone.substring(realPhone.length() - 4));
        }
    }

    /**
     * iv_toggle is listed here but has no case in the switch, so a click on it does nothing.
     */
    @OnClick({R.id.rl_binding_mobile_phone, R.id.rl_set_pay_password,R.id.rl_est_password, R.id.rl_binding_bank, R.id.iv_toggle,R.id.rl_tb_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_binding_mobile_phone:
                RouterUtils.openReplacePhoneNumber();
                break;
            case R.id.rl_tb_auth:
                // If showTbUserFailureDialog reports true, the dialog it handles replaces any
                // authorize or unbind action for this click.
                if (DialogClass.showTbUserFailureDialog(me, null)) {
                    break;
                }
                // With no stored tb_auth the click starts authorization through getGuideReg.
                // Otherwise the user must confirm an unbind first.
                if (TextUtils.isEmpty(User.gettb_auth())) {
                    presenter.getGuideReg();
                    break;
                } else {
                    DialogClass.commonDialog(me, null, "是否解绑", false, "解绑", new CommonDialogListenerAdapter() {
                        // The gate compares elapsed time with 2 * 60 * 1000 = 120000 ms. If the
                        // last clear was 90000 ms ago, 90000 < 120000, so the toast shows and
                        // nothing is sent. At 120000 ms or more, clearAuth runs.
                        @Override
                        public void onOkClick() {
                            // Unbinding is allowed again only two minutes after the last one
                            if (System.currentTimeMillis() - PreferenceUtils.getLastClearTbAuthTime() < 2 * 60 * 1000) {
                                ToastUtils.show("两分钟后才能重新解绑~");
                                return;
                            }
                            presenter.clearAuth();
                        }
                    });
                }
                break;
            case R.id.rl_set_pay_password:
                RouterUtils.openSetPayPwd();
                break;
            case R.id.rl_est_password:
                RouterUtils.openSetLoginPawd();
                break;
            case R.id.rl_binding_bank:
                RouterUtils.openBindingBank();
                break;
        }
    }

    /**
     * Set only just before leaving for an external authorization page, so onResume can tell a
     * return from that page apart from other resumes.
     */
    private boolean isGoTaobaoAuthorization;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before the check, so exactly one checkGuideReg runs per trip out.
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
    }

    @Override
    public void onAuthorizationSuccess(GuideRegBean pos) {
        ToastUtils.show("授权成功");
        tvTbAuth.setText("已授权");
    }

    @Override
    public void onAuthorizationFail(final GuideRegBean pos) {
        // Cancel opens the H5 page with auth_url and sets the flag again, so returning triggers
        // another check. OK restarts the flow with getGuideReg.
        DialogClass.showTbAuthFailureDialog(me, new CommonDialogListenerAdapter() {
            @Override
            public void onCancelClick() {
                isGoTaobaoAuthorization = true;
                RouterUtils.openBrideH5Activity(pos.auth_url, true, true, true);
            }

            @Override
            public void onOkClick() {
                presenter.getGuideReg();
            }
        });
    }

    @Override
    public void setUserInfo(UserInfoBean pos) {
        hidePostLoading();
        // A null bean takes the else path, so the row then starts verification and the label keeps
        // its layout text.
        if (pos != null && pos.getIsAuth() == 1) {
            tvVerifyRealName.setText("已认证");
            rlVerifyRealName.setOnClickListener(view -> RouterUtils.displayVerifyIdInfo());
        } else {
            rlVerifyRealName.setOnClickListener(view -> RouterUtils.startVerify());
        }
    }

    @Override
    public void setGuideReg(GuideRegBean pos) {
        // A non-null bean carries auth_url for the external page. A null bean is treated as
        // already authorized.
        if (pos != null) {
            isGoTaobaoAuthorization = true;
            TbAuthUtils.openTaobaoDetatil(me, pos.auth_url);
        } else {
            ToastUtils.show("已授权");
            tvTbAuth.setText("已授权");
        }
    }

    @Override
    public void onClearAuthSuccess() {
        ToastUtils.show("取消授权成功");
        tvTbAuth.setText("去授权");
        // The saved time feeds the two-minute check in the unbind dialog.
        PreferenceUtils.putLastClearTbAuthTime(System.currentTimeMillis());
    }

    @Override
    public void onClearAuthFail() {
        ToastUtils.show("取消授权失败");
    }
}
