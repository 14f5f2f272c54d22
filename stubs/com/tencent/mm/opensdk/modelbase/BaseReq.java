// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk, see ConstantsAPI): a request
// the app hands to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

/**
 * Holds only transaction and getType; the SDK's BaseReq also declares checkArgs, toBundle and
 * fromBundle.
 */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
