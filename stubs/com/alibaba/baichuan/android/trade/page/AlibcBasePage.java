// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. A Taobao page named by its kind.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {

    /** The kind of page, the same word the configuration's bizCode uses. */
    public abstract String getPerformancePageType();
}
