// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. How a page should open.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native
}
