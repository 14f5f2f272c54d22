/*
 * Pairs an int type with an untyped data object, both set once in the constructor and readable
 * only through getters. The four OTHER_ORDER constants are consecutive ints, but the constructor
 * accepts any int.
 */
package com.belveren.module_base.bean;

public class OtherOrderWrapBean {

    public static final int OTHER_ORDER_TOP = 3329;
    public static final int OTHER_ORDER_GOODS = 3330;
    public static final int OTHER_ORDER_LINE = 3331;
    public static final int OTHER_ORDER_BOTTOM = 3332;
    int type;
    Object data;

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public OtherOrderWrapBean(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
