// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. The app's answer to a page open.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
