// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. The result of a trade; the stand-in never has one.
package com.alibaba.baichuan.trade.biz.context;

/**
 * Empty here; the real result carries the trade's outcome.
 */
public class AlibcTradeResult {
}
