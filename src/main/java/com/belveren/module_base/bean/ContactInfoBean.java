/*
 * Two public strings that are read directly, with no getters or setters.
 */
package com.belveren.module_base.bean;

/**
 * 客服联系方式：二维码图片地址和电话。
 */
public class ContactInfoBean {

    public String contact_qrcode;
    public String contact_phone;
}
