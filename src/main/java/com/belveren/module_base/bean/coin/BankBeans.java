/*
 * Holds one account of the user: its id, the bank name, the account number and the holder's name,
 * all read-only.
 */
package com.belveren.module_base.bean.coin;

/**
 * A bank card or Alipay account of the user; id is what the bind screens edit.
 */
public class BankBeans {

    /**
     * This is an int, so it reads 0 when the key is absent. Don't treat 0 as an existing account.
     */
    private int id;
    private String bankName;
    private String bankNo;
    private String bank_username;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBank_username() {
        return bank_username;
    }
}
