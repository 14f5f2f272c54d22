/*
 * Holds the verified real name, the id card number and two id card side values, all read-only
 * text.
 */
package com.belveren.module_base.bean.coin;

/**
 * The user's verified identity.
 */
public class VerifyBean {

    private String realname;
    private String idCard;
    /**
     * id_card_positive and id_card_back hold the values for the front and back of the card as
     * text.
     */
    private String id_card_positive;
    private String id_card_back;

    public String getRealname() {
        return realname;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getId_card_positive() {
        return id_card_positive;
    }

    public String getId_card_back() {
        return id_card_back;
    }
}
