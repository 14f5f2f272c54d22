// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. The SDK's debug switch; the stand-in writes no log.
package com.alibaba.baichuan.trade.common;

public class AlibcMiniTradeCommon {

    public static void turnOnDebug() {
    }
}
