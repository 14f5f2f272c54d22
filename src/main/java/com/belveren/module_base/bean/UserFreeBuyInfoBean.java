/*
 * Holds a single count, which is 0 when the response omits it, because an unset int defaults to
 * zero.
 */
package com.belveren.module_base.bean;

/**
 * How many free goods the user may still take.
 */
public class UserFreeBuyInfoBean {

    private int available_get_num;

    public int getAvailable_get_num() {
        return available_get_num;
    }
}
