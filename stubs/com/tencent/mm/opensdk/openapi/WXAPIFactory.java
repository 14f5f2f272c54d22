// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk, see ConstantsAPI): hands
// out StandInWXAPI.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Ignores appId and checkSignature, unlike the SDK.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context);
    }
}
