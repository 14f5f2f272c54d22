/*
 * Holds the real name and ID card number that come back from name verification.
 */
package com.belveren.module_base.bean;

//实名认证返回值
public class AuthenticationBean {
    public String realname;
    public String id_card;
}
