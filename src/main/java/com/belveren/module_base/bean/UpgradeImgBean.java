/*
 * Holds an upgrade flag and an image address.
 */
package com.belveren.module_base.bean;

public class UpgradeImgBean {

    /**
     * Compare getIs_upgrade() with this value, 1; an unset field reads 0 and does not match.
     */
    public static final int UPGRADE_TIP_SHOW_ENABLE = 1;

    private int is_upgrade;
    private String img;

    public int getIs_upgrade() {
        return is_upgrade;
    }

    public void setIs_upgrade(int is_upgrade) {
        this.is_upgrade = is_upgrade;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
