/*
 * Turns a WeChat authorization code into a login result in two chained requests. getWeiXinInfo
 * exchanges the code for a token response, then getWeChatUserInfo uses its openid, access token
 * and unionid to fetch the profile. Both requests write into the shared thirdLoginResultBean, and
 * the listener receives that bean only after the second request completes. A failure in either
 * step shows a toast, logs it and calls error(), so the listener gets exactly one of success or
 * error per successful subscription.
 */
package com.belveren.component.third.login;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.WeiXinUser;
import com.belveren.module_base.config.Config;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 微信登录帮助类
 */
public class WeiXinLogin {
    /**
     * May be null; every callback checks it before use, so a null listener just drops the result.
     */
    private WxListener mWxListener;
    private Context context;
    /**
     * Replaced by the token response in the first step, then given a nickname and avatar in the
     * second; this same object is what success receives.
     */
    private ThirdLoginResultBean thirdLoginResultBean = new ThirdLoginResultBean();

    public WeiXinLogin(Context context, WxListener wxListener) {
        this.context = context;
        this.mWxListener = wxListener;
    }


    /**
     * Entry point of the flow. It returns at once, and the outcome arrives later through
     * mWxListener.
     */
    public void getWeiXinInfo(String authCode) {
        ModelService.doCustomRequest(ThirdLoginResultBean.class,
                service -> service.getWxToken(Config.WX_APPID, Config.WX_APP_SERECET, authCode, "authorization_code"))
                .subscribe(new Observer<ThirdLoginResultBean>() {
                    @Override
                    public void onNext(ThirdLoginResultBean thirdLoginModel) {
                        // Storing the token response first lets the profile step write its fields
                        // into the same object that success will hand out.
                        thirdLoginResultBean = thirdLoginModel;
                        //开始获取 用户信息
                        getWeChatUserInfo(thirdLoginResultBean.getOpenid(), thirdLoginResultBean.getAccessToken(), thirdLoginResultBean.getUnionid());
                    }

                    // A failed token request ends the flow here: getWeChatUserInfo is never
                    // called.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.show(e.toString());
                        LogUtils.e("getWeiXinInfo", e.getMessage());
                        if (mWxListener != null) mWxListener.error();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Reached only from the token request's onNext. It relies on the field already holding that
     * response.
     */
    private void getWeChatUserInfo(String openid, String accessToken, String unionId) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken
                + "&openId=" + openid + "unionid=" + unionId;

        ModelService.doCustomRequest(WeiXinUser.class,
                service -> service.getWxUserInfo(accessToken, openid, unionId)).subscribe(new Observer<WeiXinUser>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WeiXinUser weiXinUser) {
                // WeChat's nickname maps to username and headimgurl maps to header; all other
                // token fields stay as returned.
                thirdLoginResultBean.setUsername(weiXinUser.getNickname());
                thirdLoginResultBean.setHeader(weiXinUser.getHeadimgurl());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.show(e.toString());
                LogUtils.e("getWeChatUserInfo", e.getMessage());
                if (mWxListener != null) mWxListener.error();
            }

            @Override
            public void onComplete() {
                // Success fires only here. If the stream completes without an onNext, the bean
                // goes out without username or header set.
                if (mWxListener != null) mWxListener.success(thirdLoginResultBean);
            }
        });
    }

    public interface WxListener {
        void success(ThirdLoginResultBean thirdLoginResultBean);

        void error();
    }

}
