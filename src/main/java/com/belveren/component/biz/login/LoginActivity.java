/*
 * Entry screen for signing in with WeChat or switching to another login method. Tapping the WeChat
 * button requires the agreement checkbox and an installed WeChat app, then asks the presenter for
 * the app id. setAppId stores that id, registers with the WeChat SDK and sends an authorization
 * request. The authorization code returns as an event and is exchanged through WeiXinLogin for
 * account info. presenter.isBindPhoneNumber then answers via onThirdResult, which either logs in
 * and finishes or opens phone binding with the third-party bean.
 */
package com.belveren.component.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.third.login.WeiXinLogin;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.widget.ColorFontTextView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.share.ShareUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BasePresenterActivity<MvpContract.LoginPresenter> implements MvpContract.LoginView, MvpContract.GetAppId {


    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.cft_agreement)
    ColorFontTextView mAgreementCft;
    @BindView(R.id.iv_check_agreement)
    CheckBox iv_check_agreement;
    private boolean mIsCheckedAgreement;
    private IWXAPI api;
    private boolean isPaste;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected MvpContract.LoginPresenter createPresenter() {
        return new MvpContract.LoginPresenter();
    }

    @OnClick({R.id.iv_close, R.id.cc_wx, R.id.iv_check_agreement, R.id.tv_other_login})
    public void onViewClicked(View view) {
        // Drops taps that follow too quickly, on top of the debouncing in the binding's listeners.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.cc_wx:
                // The checkbox's own checked state is what gates the login here.
                if (!iv_check_agreement.isChecked()) {
                    ToastUtils.show("您还没有勾选同意隐私条款！");
                    return;
                }
                // Without WeChat installed, a short message is shown and the browser is opened
                // instead of starting authorization.
                if (!ShareUtils.isAppAvailable(this, Config.WECHAT_PACKAGE_NAME)) {
                    com.blankj.utilcode.util.ToastUtils.showShort(ResUtil.getString(R.string.wechat_no_avilible));
                    AppUtils.openBrowser(this, "https://weixin.qq.com");
                    return;
                }
                presenter.getAppId();
                break;
            case R.id.iv_check_agreement:
                mIsCheckedAgreement = !mIsCheckedAgreement;

                break;
            case R.id.tv_other_login:
                RouterUtils.openQuickogin();
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        hideToolbar();
        setFitSystem(true);
        // Makes two spans of the agreement text clickable, each opening the web content screen
        // with its own title and document id (1 and 3).
        mAgreementCft.setClick(ResUtil.getString(R.string.app_user_agreement), new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String data) {
                Intent intent = new Intent(me, WebContentActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        }).setClick("《隐私条款》", new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String data) {
                Intent intent = new Intent(me, WebContentActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("id", 3);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void onThirdResult(ThirdLoginResultBean bean, UserBean user) {
        // A null user ends the flow silently. An is_bind of 1 logs in directly and closes the
        // screen; otherwise the bean is handed to the bind-phone route.
        if (user == null) return;
        if (user.is_bind == 1) {
            User.loginSuccess(user);
            finish();
        } else {
            RouterUtils.openBindPhone(bean);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("third_login_auth_succeed")) {
            String code = (String) event.getData();
            showPostLoading();
            new WeiXinLogin(me, new WeiXinLogin.WxListener() {
                @Override
                public void success(ThirdLoginResultBean bean) {
                    hidePostLoading();
                    presenter.isBindPhoneNumber(bean);
                }

                @Override
                public void error() {
                    hidePostLoading();
                }
            }).getWeiXinInfo(code);
        }
        if (event.equals("login_success")) {
            finish();
        }
    }

    @Override
    public void setAppId(AppIdBean bean) {
        // The id and secret are written into Config, which is shared state, before the request is
        // sent, so later steps of the login can read them.
        Config.WX_APP_SERECET = bean.getApp_secret();
        Config.WX_APPID = bean.getApp_id();
        api = WXAPIFactory.createWXAPI(this, bean.getApp_id(), false);
        api.registerApp(bean.getApp_id());
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests the user-info scope from WeChat, and the state value is
        // returned with the authorization response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    @Override
    public void onResult(int result) {
    }

    @Override
    public void validateCodeSucceed() {
    }

}
