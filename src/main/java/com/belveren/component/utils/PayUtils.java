/*
 * Opens a WeChat mini program for payment through the WeChat OpenSDK, using the id, path and app
 * id from a YouthPayBean. The bean and the listener are kept in static fields so they outlive this
 * call.
 */
package com.belveren.component.utils;

import com.belveren.component.App;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.AppUtils;
import com.jpay.wxpay.JPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信支付帮助类
public class PayUtils {
    public static YouthPayBean mYouthPayBean;
    public static JPay.WxPayListener mYouthListener;
    public static void openYouthPay(YouthPayBean youthPayBean, JPay.WxPayListener listener) {
        // A null bean returns before the static fields change, so earlier values stay.
        if (youthPayBean == null)
            return;
        mYouthListener = listener;
        mYouthPayBean = youthPayBean;
        AppUtils.onCheckWeChat(App.getContext());
        IWXAPI wxapi;
        // Overwrites the global Config.WX_APPID with the bean's openId before the API is created,
        // so later reads of Config.WX_APPID see this value.
        Config.WX_APPID = youthPayBean.getOpenId();
        wxapi = WXAPIFactory.createWXAPI(App.getContext(), Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = youthPayBean.getOriginalId(); // 填小程序原始id
        req.path = youthPayBean.getPath();                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }
}
