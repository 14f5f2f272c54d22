/*
 * Receives callbacks from the WeChat SDK and always closes itself after handling one. onCreate and
 * onNewIntent pass the launching intent to IWXAPI.handleIntent, which calls back onReq or onResp
 * on this activity. onResp sorts responses by type. Auth results show a toast or post the login
 * code on the event bus, mini-program results drive the pay listener held statically in PayUtils,
 * and everything else is treated as a share result. onDestroy then sets a shared flag in
 * Constants.
 */
package com.obbelio.chungoulife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.utils.PayUtils;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.constants.Constants;
import com.belveren.module_base.eventbus.EventUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录、分享及小程序支付回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() to recognise an authorisation response.
     */
    public int WX_LOGIN = 1;
    private IWXAPI iwxapi;
    private SendAuth.Resp resp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 接收微信事件
        iwxapi = WXAPIFactory.createWXAPI(this, Config.WX_APPID, false);
        // 处理由微信发起的intent intent传至WXAPIHandler 处理微信向程序发的请求
        // 响应事件(程序发送到微信的事件的响应) 微信处理结果的回调
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent now being handled
        // when the activity is reused.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {
        // Every request type is ignored; the activity only closes.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("------------------------" + resp.getType());
        if (resp.getType() == WX_LOGIN) {
            //微信 授权返回
            this.resp = (SendAuth.Resp) resp;
            switch (this.resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // "用户拒绝授权"
                    Toast.makeText(this, "\u7528\u6237\u62d2\u7edd\u6388\u6743", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // "用户取消登录"
                    Toast.makeText(this, "\u7528\u6237\u53d6\u6d88\u767b\u5f55", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //授权成功  code
                    EventUtil.post("third_login_auth_succeed", String.valueOf(this.resp.code));
                    break;
                default:
                    // "未知错误"
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            //小程序支付返回
            LogUtils.d("\u5c0f\u7a0b\u5e8f\u652f\u4ed8\u7ed3\u679c\uff01");
           String extraData =   ((WXLaunchMiniProgram.Resp) resp).extMsg;
            Log.i("extraData",extraData);
            // Only an extMsg equal to "true", ignoring case, counts as success; any other value,
            // including an empty one, is reported as a cancel.
            if("true".equalsIgnoreCase(extraData)){
                // 支付成功
                if (PayUtils.mYouthPayBean != null && PayUtils.mYouthListener != null) {
                    PayUtils.mYouthListener.onPaySuccess();
                }
            }else {
                // 取消支付
                if (PayUtils.mYouthPayBean != null && PayUtils.mYouthListener != null) {
                    PayUtils.mYouthListener.onPayCancel();
                }
            }
            // The listener is cleared after every mini-program response, so a later response
            // cannot notify it twice; mYouthPayBean is left as it is.
            PayUtils.mYouthListener = null;
        } else {
            System.out.println("------------\u5206\u4eab\u56de\u8c03------------");
            // Any response type other than the two above lands here and is read as a share result.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // "分享拒绝"
                    Toast.makeText(this, "\u5206\u4eab\u62d2\u7edd", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // "分享取消"
                    Toast.makeText(this, "\u5206\u4eab\u53d6\u6d88", Toast.LENGTH_LONG).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // "分享成功"
                    EventUtil.post("WECHAT_SHARE_SUCCESS");
                    break;
                default:
                    // "未知错误"
                    break;
            }
        }

        // Reached on every path, so the activity never stays open after a response.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every close, whichever callback finished the activity.
        Constants.isOpenAllOrder=true;
    }
}
