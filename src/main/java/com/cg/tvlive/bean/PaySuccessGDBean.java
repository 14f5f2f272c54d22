/*
 * Three public string fields hold the pay-success display text, image and jump URL, with no logic.
 */
package com.cg.tvlive.bean;

public class PaySuccessGDBean {
    public String pay_success_show;
    public String pay_success_image;
    public String pay_success_jump_url;
}
