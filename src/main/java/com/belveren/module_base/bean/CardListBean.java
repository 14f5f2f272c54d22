/*
 * A missing id also reads as 0, since int defaults to 0, so it looks the same as no bound card.
 */
package com.belveren.module_base.bean;

/**
 * 已绑定的银行卡，id 为 0 表示未绑定。
 */
public class CardListBean {

    private int id;
    private String bank_name;
    private String account;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount() {
        return account;
    }
}
