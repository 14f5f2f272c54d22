// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. The configuration the service would send: with no service it is
// empty (no forbidden urls, no page patterns, no url types).
package com.alibaba.baichuan.trade.biz.core.config;

import com.alibaba.baichuan.trade.biz.core.config.model.ConfigDO;

public class AlibcConfigService {
    private static final AlibcConfigService INSTANCE = new AlibcConfigService();
    /**
     * Always empty here; the real service fills it from its server.
     */
    private final ConfigDO config = new ConfigDO();

    public static AlibcConfigService getInstance() {
        return INSTANCE;
    }

    public ConfigDO getConfig() {
        return config;
    }
}
