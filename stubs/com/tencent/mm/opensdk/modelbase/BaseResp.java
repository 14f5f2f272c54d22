// Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk, see ConstantsAPI): the answer
// that comes back to the app's WXEntryActivity.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
