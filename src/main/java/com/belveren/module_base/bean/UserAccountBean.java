/*
 * Holds six balances, kept as text exactly as received. Any formatting or arithmetic is left to
 * the screen that shows them.
 */
package com.belveren.module_base.bean;

/**
 * Balances of the account screen, as text.
 */
public class UserAccountBean {

    /**
     * There are no setters, so every field stays null until it is filled from the response.
     */
    private String money;
    private String user_money;
    private String frozen_money;
    private String service_money;
    private String user_service_money;
    private String frozen_service_money;

    public String getMoney() {
        return money;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getService_money() {
        return service_money;
    }

    public String getUser_service_money() {
        return user_service_money;
    }

    public String getFrozen_service_money() {
        return frozen_service_money;
    }
}
