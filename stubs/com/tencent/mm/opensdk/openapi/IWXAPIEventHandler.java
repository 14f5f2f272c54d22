// Stand-in for the WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk, see ConstantsAPI):
// implemented by the app's WXEntryActivity to receive WeChat's requests and answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
