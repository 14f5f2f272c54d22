// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk, see ConstantsAPI); WXAPIFactory
// makes the stand-in implementation, StandInWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean isWXAppInstalled();
}
