/*
 * Stores is_banded as an int; the getter returns true only when it equals exactly 1, so 0, 2 or -1
 * all give false.
 */
package com.belveren.module_base.bean;

public class OpenProtocolBean {

    private int is_banded;

    public boolean getIs_banded() {
        return is_banded == 1;
    }

    public void setIs_banded(int is_banded) {
        this.is_banded = is_banded;
    }
}
