/*
 * Holds layout values for a poster: its URL and overall size, two rectangles each given by left,
 * top, width and height, and a text position with font, color and size. Every member is a plain
 * getter or setter that reads or writes one field with no checks or conversion, so values stay
 * exactly as set. Unset numbers read as 0.0 and unset references as null.
 */
package com.belveren.module_base.bean;

public class InvitePosterBean {

    private String poster_url;
    /**
     * poster_width and poster_height give the overall size; nothing in this class scales or checks
     * the positions below against them.
     */
    private double poster_width;
    private double poster_height;
    /**
     * The header rectangle is spread over four fields in left, top, width, height order. The
     * accessors list top before left, but each one maps only onto its own field.
     */
    private double header_left;
    private double header_top;
    private double header_width;
    private double header_height;
    /**
     * The qrcode rectangle uses the same four-field left, top, width, height scheme as the header.
     */
    private double qrcode_left;
    private double qrcode_top;
    private double qrcode_width;
    private double qrcode_height;
    /**
     * Declared as Object, so any value type can be stored here; code reading it has to check the
     * runtime type before casting.
     */
    private Object invite_code_font;
    private String invite_code_font_color;
    /**
     * The invite-code text has only a top and left position plus a font size, with no width or
     * height, unlike the two rectangles.
     */
    private double invite_code_top;
    private double invite_code_left;
    private double invite_code_font_size;

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public double getPoster_width() {
        return poster_width;
    }

    public void setPoster_width(double poster_width) {
        this.poster_width = poster_width;
    }

    public double getPoster_height() {
        return poster_height;
    }

    public void setPoster_height(double poster_height) {
        this.poster_height = poster_height;
    }

    public double getHeader_top() {
        return header_top;
    }

    public void setHeader_top(double header_top) {
        this.header_top = header_top;
    }

    public double getHeader_left() {
        return header_left;
    }

    public void setHeader_left(double header_left) {
        this.header_left = header_left;
    }

    public double getHeader_width() {
        return header_width;
    }

    public void setHeader_width(double header_width) {
        this.header_width = header_width;
    }

    public double getHeader_height() {
        return header_height;
    }

    public void setHeader_height(double header_height) {
        this.header_height = header_height;
    }

    public double getQrcode_top() {
        return qrcode_top;
    }

    public void setQrcode_top(double qrcode_top) {
        this.qrcode_top = qrcode_top;
    }

    public double getQrcode_left() {
        return qrcode_left;
    }

    public void setQrcode_left(double qrcode_left) {
        this.qrcode_left = qrcode_left;
    }

    public double getQrcode_height() {
        return qrcode_height;
    }

    public void setQrcode_height(double qrcode_height) {
        this.qrcode_height = qrcode_height;
    }

    public double getQrcode_width() {
        return qrcode_width;
    }

    public void setQrcode_width(double qrcode_width) {
        this.qrcode_width = qrcode_width;
    }

    public double getInvite_code_top() {
        return invite_code_top;
    }

    public void setInvite_code_top(double invite_code_top) {
        this.invite_code_top = invite_code_top;
    }

    public double getInvite_code_left() {
        return invite_code_left;
    }

    public void setInvite_code_left(double invite_code_left) {
        this.invite_code_left = invite_code_left;
    }

    public Object getInvite_code_font() {
        return invite_code_font;
    }

    public void setInvite_code_font(Object invite_code_font) {
        this.invite_code_font = invite_code_font;
    }

    public double getInvite_code_font_size() {
        return invite_code_font_size;
    }

    public void setInvite_code_font_size(double invite_code_font_size) {
        this.invite_code_font_size = invite_code_font_size;
    }

    public String getInvite_code_font_color() {
        return invite_code_font_color;
    }

    public void setInvite_code_font_color(String invite_code_font_color) {
        this.invite_code_font_color = invite_code_font_color;
    }
}
