// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. The trade configuration (see AlibcConfigService).
package com.alibaba.baichuan.trade.biz.core.config.model;

import java.util.ArrayList;
import java.util.List;

public class ConfigDO {
    private final String[] forbidByCode = new String[0];
    private final List<BizDO> bizPattern = new ArrayList<>();
    private final List<UrlTypeDO> urlTypeConfig = new ArrayList<>();

    /** Patterns of urls that must be opened by bizCode rather than by url. */
    public String[] getForbidByCode() {
        return forbidByCode;
    }

    public List<BizDO> getBizPattern() {
        return bizPattern;
    }

    public List<UrlTypeDO> getUrlTypeConfig() {
        return urlTypeConfig;
    }
}
