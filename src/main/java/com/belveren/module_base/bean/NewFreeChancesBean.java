/*
 * Wraps a single int, have, with a setter and getter; it reads 0 until set.
 */
package com.belveren.module_base.bean;

public class NewFreeChancesBean {

    private int have;

    public void setHave(int have) {
        this.have = have;
    }

    public int getHave() {
        return have;
    }
}
