/*
 * Checks every route before navigation: a route in a login group is blocked while no user is
 * logged in, and the login page opens instead. Every other route continues unchanged.
 */
package com.belveren.component.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;

/**
 * 登录拦截：/login/... 分组的页面要先登录，未登录时改去登录页
 */
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (LoginPath.isLoginGroup(postcard.getGroup()) && !User.isLogin()) {
            // The blocked route is dropped, not kept, so after logging in the page must be opened
            // again.
            callback.onInterrupt(null);
            RouterUtils.openLogin();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
    }
}
