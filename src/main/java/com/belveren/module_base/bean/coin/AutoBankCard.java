/*
 * Holds the card number and bank text recognised from a photo. Both are read-only and null when
 * recognition returns nothing.
 */
package com.belveren.module_base.bean.coin;

/**
 * Bank card read from a photo: card number and bank.
 */
public class AutoBankCard {

    private String cardNo;
    private String bankInfo;

    public String getCardNo() {
        return cardNo;
    }

    public String getBankInfo() {
        return bankInfo;
    }
}
