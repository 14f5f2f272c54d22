/*
 * Quick-login screen where the user types a phone number, accepts the terms and asks for a login
 * code. A text watcher formats the number as 3-4-4 digit groups with spaces, and send-code is
 * enabled only when the text holds exactly 11 digits. Tapping send-code checks the agreement box,
 * strips spaces into mPhone and calls checkUsers. The result comes back in checkUserResult: a
 * registered number triggers sendCode, and its success in validateCodeSucceed opens the code-entry
 * screen with mPhone. setAppId starts a WeChat authorization request with the given app id, and an
 * EventBus event can close the screen.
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
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickLoginActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements
        MvpContract.AccountView, MvpContract.GetAppId, MvpContract.ValidateCodeSucceed, MvpContract.ICheckUsersView {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_send_code_to_login)
    TextView mTvSendCodeToLogin;
    @BindView(R.id.cft_agreement)
    ColorFontTextView mAgreementCft;

    @BindView(R.id.iv_check_agreement)
    CheckBox iv_check_agreement;
    /**
     * Static and never assigned in this class, so it stays 0 and is passed as the scene both to
     * sendCode and to the code-entry screen.
     */
    private static int mScene = 0;
    private String mPhone;
    /**
     * Set only by the 11-character insert branch; while true, afterTextChanged leaves isPhoneTrue
     * as that branch set it.
     */
    private boolean isPaste;

    private IWXAPI api;

    private boolean isPhoneTrue = false;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // Each agreement link opens WebContentActivity with a title and a content id: 1 for the
        // user agreement and 3 for the privacy terms.
        mAgreementCft.setClick(ResUtil.getString(R.string.app_user_agreement), new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String text) {
                Intent intent = new Intent(me, WebContentActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);
                startActivity(intent);
            }

        }).setClick("《隐私条款》", new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String text) {
                Intent intent = new Intent(me, WebContentActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("id", 3);
                startActivity(intent);
            }

        }).show();
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (count == 1) {
                    isPaste = false;
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // A single typed character. When the text reaches length 4 or 9, a space goes in
                // before the last character, e.g. "1381" becomes "138 1" with the cursor at 5. The
                // setText call runs this watcher again with count 5 or 10, which matches no
                // branch, so it does not recurse.
                if (count == 1) {
                    isPaste = false;
                    if (charSequence.length() == 4) {
                        mEtPhone.setText(charSequence.subSequence(0, charSequence.length() - 1) + " " + charSequence.subSequence(charSequence.length() - 1, charSequence.length()));
                        mEtPhone.setSelection(5);
                    }
                    if (charSequence.length() == 9) {
                        mEtPhone.setText(charSequence.subSequence(0, charSequence.length() - 1) + " " + charSequence.subSequence(charSequence.length() - 1, charSequence.length()));
                        mEtPhone.setSelection(10);
                    }
                } else if (count == 0) {
                    isPaste = false;
                    if (charSequence.length() == 4) {
                        mEtPhone.setText(charSequence.subSequence(0, charSequence.length() - 1));
                        mEtPhone.setSelection(3);
                    }
                    if (charSequence.length() == 9) {
                        mEtPhone.setText(charSequence.subSequence(0, charSequence.length() - 1));
                        mEtPhone.setSelection(8);
                    }

                } else if (count == 11) {
                    isPaste = true;
                    CharSequence charSequences = charSequence.subSequence(0, 3) + " " + charSequence.subSequence(3, 7) + " " + charSequence.subSequence(7, 11);
                    mEtPhone.setText(charSequences);
                    mEtPhone.setSelection(charSequences.length());
                    isPhoneTrue = true;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isPaste) {
                    // 13 is 11 digits plus the two separator spaces.
                    if (editable.length() == 13) {
                        isPhoneTrue = true;
                    } else {
                        isPhoneTrue = false;
                    }
                }


                // Only the digit count decides the button: spaces are removed before comparing
                // with 11, so the state holds whether or not the formatting ran.
                if (editable.toString().trim().replace(" ", "").length() == 11) {
                    mTvSendCodeToLogin.setEnabled(true);
                } else {
                    mTvSendCodeToLogin.setEnabled(false);
                }

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }


    @Override
    protected MvpContract.AccountPresenter createPresenter() {
        return new MvpContract.AccountPresenter();
    }

    @OnClick({R.id.iv_close, R.id.cc_wx_login, R.id.tv_account_pwd_login, R.id.tv_send_code_to_login})
    void onViewClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_send_code_to_login:
                // Returns before reading the number, so no user check happens until the agreement
                // box is ticked.
                if (!iv_check_agreement.isChecked()) {
                    ToastUtils.show("您还没有勾选同意隐私条款！");
                    return;
                }
                mPhone = mEtPhone.getText().toString();
                mPhone = mPhone.replace(" ", "");
                // The answer arrives asynchronously in checkUserResult, which reads the mPhone set
                // just above.
                presenter.checkUsers(mPhone);

                break;
            case R.id.cc_wx_login:
                // WeChat login is opened through the router and this screen stays open, while
                // password login below also finishes it.
                RouterUtils.openLogin();

                break;
            case R.id.tv_account_pwd_login:
                RouterUtils.openAccount();
                finish();

                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = mPhone.replace(" ", "");
        presenter.sendCode(phone, mScene);
    }

    /**
     * Asks for a code for the stripped number; success is reported through validateCodeSucceed.
     */
    private void gotoSendCode() {
        String phone = mPhone.replace(" ", "");
        presenter.sendCode(phone, mScene);

    }


    @Override
    public void loginSuccess(UserBean data) {
        // Stores the user but does not close this screen.
        User.loginSuccess(data);
    }


    @Override
    public void validateCodeSucceed() {
        // Hands the stripped number and scene to the code-entry screen and finishes, so going back
        // does not return here.
        RouterUtils.openLoginSendCodeActivity(mPhone, mScene);
        finish();
    }

    @Override
    public void setAppId(AppIdBean wxId) {
        // Stores the WeChat secret and app id in Config statics, registers the app id, then sends
        // an authorization request with the "snsapi_userinfo" scope and a fixed state value.
        Config.WX_APP_SERECET = wxId.getApp_secret();
        Config.WX_APPID = wxId.getApp_id();
        api = WXAPIFactory.createWXAPI(this, wxId.getApp_id(), false);
        api.registerApp(wxId.getApp_id());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("login_success")) {
            finish();
        }
    }

    @Override
    public void checkUserResult(String message, int isBind) {
        // Maps the check result: 1 means registered and sends a code, 1001 means not registered
        // and offers registration, and any other value shows the server message as a toast.
        if (isBind == 1) {
            gotoSendCode();
        } else if (isBind == 1001) {

            // phone number not registered yet: offer to go to registration
            DialogClass.showDialogTip(this, "此手机号尚未注册！", "此手机号尚未注册！", "取消", "去注册", view -> {
                // Only the confirm button (tv_enter) acts, opening registration with the number
                // and 1; any other button takes no action here.
                switch (view.getId()) {
                    case R.id.tv_enter:
                        RouterUtils.openRegister2(mPhone, 1);
                        break;
                    default:
                }
            });
        } else {

            ToastUtils.show(message);
        }
    }
}
