/*
 * Carries the same four int fields as NotificationSettingBean plus an img string, each behind a
 * plain getter and setter with no checks. The two classes share no supertype or conversion method,
 * so values must be copied across field by field.
 */
package com.belveren.module_base.bean;

public class OpenNotifyBean {

    private int open_msg;
    private int income_msg;
    private int discount_msg;
    private int dnd_mode;
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getOpen_msg() {
        return open_msg;
    }

    public void setOpen_msg(int open_msg) {
        this.open_msg = open_msg;
    }

    public int getIncome_msg() {
        return income_msg;
    }

    public void setIncome_msg(int income_msg) {
        this.income_msg = income_msg;
    }

    public int getDiscount_msg() {
        return discount_msg;
    }

    public void setDiscount_msg(int discount_msg) {
        this.discount_msg = discount_msg;
    }

    public int getDnd_mode() {
        return dnd_mode;
    }

    public void setDnd_mode(int dnd_mode) {
        this.dnd_mode = dnd_mode;
    }
}
