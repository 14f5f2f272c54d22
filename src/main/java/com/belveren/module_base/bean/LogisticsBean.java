/*
 * Holds the carrier name, tracking code and status string, plus the trace entries in log, each a
 * time string with its context text. Only getters exist, and log is null if never filled.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 物流信息，log 按时间倒序。
 */
public class LogisticsBean {

    private String shipping_name;
    private String shipping_code;
    /**
     * The field and its getter keep the spelling shpping_status; renaming either changes what
     * callers call.
     */
    private String shpping_status;
    private List<LogBean> log;

    public String getShipping_name() {
        return shipping_name;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public String getShpping_status() {
        return shpping_status;
    }

    public List<LogBean> getLog() {
        return log;
    }

    public static class LogBean {

        private String time; //yyyy-MM-dd HH:mm:ss
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
