/*
 * Holds the wallet balances, the text for the two money tabs, a notice, the frozen state and a
 * flag for offering an account update. Money values are text and must be parsed.
 */
package com.belveren.module_base.bean.coin;

/**
 * Wallet balances and the cash-out state. cashOutSurplus "0" means no cash-out is left this
 * period; cashoutSurplusMsg says why.
 */
public class SmallChangeBean {

    private String accountAlance;
    private String settledMoney;
    private String unsettledMoney;
    /**
     * This is a String, so test it with "0".equals(...) rather than ==. A null value does not
     * match "0".
     */
    private String cashOutSurplus;
    private String cashoutSurplusMsg;
    private String chungou_money;
    private String cps_money;
    /**
     * tab_chungou and tab_cps are text paired by name with chungou_money and cps_money.
     */
    private String tab_chungou;
    private String tab_cps;
    private String notice;
    /**
     * Read it with getIs_frozen(). is_frozen_desc holds the text shown when it is true.
     */
    private boolean is_frozen;
    private String is_frozen_desc;
    /**
     * This is an int flag, and it is 0 when the key is absent.
     */
    private int show_update_account;

    public String getAccountAlance() {
        return accountAlance;
    }

    public String getSettledMoney() {
        return settledMoney;
    }

    public String getUnsettledMoney() {
        return unsettledMoney;
    }

    public String getCashOutSurplus() {
        return cashOutSurplus;
    }

    public String getCashoutSurplusMsg() {
        return cashoutSurplusMsg;
    }

    public String getChungou_money() {
        return chungou_money;
    }

    public String getCps_money() {
        return cps_money;
    }

    public String getTab_chungou() {
        return tab_chungou;
    }

    public String getTab_cps() {
        return tab_cps;
    }

    public String getNotice() {
        return notice;
    }

    public boolean getIs_frozen() {
        return is_frozen;
    }

    public String getIs_frozen_desc() {
        return is_frozen_desc;
    }

    public int getShow_update_account() {
        return show_update_account;
    }
}
