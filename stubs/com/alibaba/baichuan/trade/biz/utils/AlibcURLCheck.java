// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. Url checks against the configuration's patterns.
package com.alibaba.baichuan.trade.biz.utils;

import java.util.regex.Pattern;

public enum AlibcURLCheck {
    regular;

    /** True when the whole url matches one of the patterns. */
    public boolean check(String[] patterns, String url) {
        if (patterns == null || url == null) {
            return false;
        }
        for (String pattern : patterns) {
            if (Pattern.matches(pattern, url)) {
                return true;
            }
        }
        return false;
    }
}
