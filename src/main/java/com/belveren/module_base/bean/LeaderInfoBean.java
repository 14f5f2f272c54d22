/*
 * Groups level, amount and contact values as public fields read and written directly, with no
 * accessors; rightIntro and right_intro are two separate fields that nothing links.
 */
package com.belveren.module_base.bean;

public class LeaderInfoBean {
    public int   discount;
    public int   amount;
    public String level_name;
    public int   level_id;
    public String level_ico;
    public String describe;
    public String nickname;
    public String weixin_no;
    public int user_id;
    public String mobile;
    public String invite_code;
    public String rightIntro;
    public String right_intro;
    public String wx_qrcode;
    public String head_pic;
    public int h5login;
}
