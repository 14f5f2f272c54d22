/*
 * Holds a user's WeChat number and QR code as two strings, each stored and returned unchanged by
 * its setter and getter.
 */
package com.belveren.module_base.bean;

public class WxInfoBean {
    private String weixin_no;//微信号
    private String wx_qrcode;//二维码

    public String getWeixin_no() {
        return weixin_no;
    }

    public void setWeixin_no(String weixin_no) {
        this.weixin_no = weixin_no;
    }

    public String getWx_qrcode() {
        return wx_qrcode;
    }

    public void setWx_qrcode(String wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }
}
