/*
 * Holds one history row: a type id, its name and the money as text, with the time in seconds.
 */
package com.belveren.module_base.bean.coin;

/**
 * Row of the wallet history. dateTimestamp is in seconds.
 */
public class SmallChangeDetail {

    private int type;
    private String typeName;
    private String money;
    /**
     * This is a long of seconds. Multiply it by 1000L for Date or Calendar, which expect
     * milliseconds.
     */
    private long dateTimestamp;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMoney() {
        return money;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }
}
