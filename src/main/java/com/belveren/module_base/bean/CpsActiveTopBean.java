/*
 * Read-only header data that inherits the jump fields. bg must be read together with bg_type,
 * because the same string is a colour in one case and an image address in the other; a missing
 * bg_type reads as 0, the colour case.
 */
package com.belveren.module_base.bean;

/**
 * CPS 专题页的头图与背景。bg_type 0 时 bg 为颜色，1 时为图片地址；tb_url 为淘宝链接页。
 */
public class CpsActiveTopBean extends CommonJumpBean {

    private String ca_name;
    private String ca_img;
    private int bg_type;
    private String bg;
    private String tb_url;

    public String getCa_name() {
        return ca_name;
    }

    public String getCa_img() {
        return ca_img;
    }

    public int getBg_type() {
        return bg_type;
    }

    public String getBg() {
        return bg;
    }

    public String getTb_url() {
        return tb_url;
    }
}
