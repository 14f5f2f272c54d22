// Stand-in for the WeChat app behind the open SDK (com.tencent.mm.opensdk, see ConstantsAPI): these
// machines have no WeChat, so this plays its part. Every request is answered the way WeChat answers
// it, by an Intent to the app's <package>.wxapi.WXEntryActivity, which hands it to handleIntent:
// a sign-in comes back granted with a fresh code, a share comes back sent, a mini program launch
// comes back with nothing from the mini program (so a pay through it stays unpaid).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class StandInWXAPI implements IWXAPI {
    private static final String EXTRA_TYPE = "standin_wx_type";
    private static final String EXTRA_ERR_CODE = "standin_wx_err_code";
    private static final String EXTRA_TRANSACTION = "standin_wx_transaction";
    private static final String EXTRA_CODE = "standin_wx_code";
    private static final String EXTRA_STATE = "standin_wx_state";
    private static final String EXTRA_EXT_MSG = "standin_wx_ext_msg";

    private static Integer nextErrCode;
    private static String nextExtMsg;

    private final Context context;

    StandInWXAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Test hook, called by tests only: the next request is answered with this error code and (for
     * a mini program) this message, e.g. ERR_USER_CANCEL for a refused sign-in, or "true" for a
     * paid mini program order.
     */
    public static void answerNextForTest(int errCode, String extMsg) {
        nextErrCode = errCode;
        nextExtMsg = extMsg;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true, even on a device without the WeChat app, unlike the SDK, which reports
        // whether WeChat is installed.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        int errCode = nextErrCode != null ? nextErrCode : BaseResp.ErrCode.ERR_OK;
        String extMsg = nextExtMsg != null ? nextExtMsg : "";
        nextErrCode = null;
        nextExtMsg = null;

        Intent answer = new Intent();
        answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
        answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        answer.putExtra(EXTRA_TYPE, req.getType());
        answer.putExtra(EXTRA_ERR_CODE, errCode);
        answer.putExtra(EXTRA_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                answer.putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""));
            }
        } else if (req instanceof WXLaunchMiniProgram.Req) {
            answer.putExtra(EXTRA_EXT_MSG, extMsg);
        }
        // The answer comes back later, on the main thread, as it does from WeChat.
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
        // Always true, where the SDK's sendReq can return false when the request cannot be sent.
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
                launch.extMsg = intent.getStringExtra(EXTRA_EXT_MSG);
                resp = launch;
                break;
            default:
                resp = new SendMessageToWX.Resp();
                break;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        // Only answers reach the handler: onReq is never called here, while the SDK also passes
        // requests started from WeChat to onReq.
        handler.onResp(resp);
        return true;
    }
}
