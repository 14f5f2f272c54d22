/*
 * Holds the withdrawn amount, the target account and an ordered list of steps that the screen
 * draws as a progress line.
 */
package com.belveren.module_base.bean.coin;

import java.util.List;

/**
 * Progress of a withdrawal.
 */
public class WithdrawDetailBean {

    private String money;
    private String account;
    /**
     * Each step is shown in list order. The list is null when the response omits it.
     */
    private List<TransLog> trans_log;

    public String getMoney() {
        return money;
    }

    public String getAccount() {
        return account;
    }

    public List<TransLog> getTrans_log() {
        return trans_log;
    }

    /**
     * result 1 success, 0 failure; process 1 marks the current step; needBeGray marks a step not
     * reached yet.
     */
    public static class TransLog {

        private String step_name;
        private String create_time;
        /**
         * This is an int, so it reads 0 when the key is absent, and such a step is not the current
         * one.
         */
        private int process;
        private int result;
        /**
         * The error text that goes with a failed result.
         */
        private String error_msg;
        /**
         * This has no setter here and defaults to false, so it is set only by code that writes the
         * field directly.
         */
        private boolean needBeGray;

        public String getStep_name() {
            return step_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getProcess() {
            return process;
        }

        public int getResult() {
            return result;
        }

        public String getError_msg() {
            return error_msg;
        }

        public boolean isNeedBeGray() {
            return needBeGray;
        }
    }
}
