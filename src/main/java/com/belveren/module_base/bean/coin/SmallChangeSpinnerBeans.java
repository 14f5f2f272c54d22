/*
 * Holds a label and id pair built in code rather than parsed. Both values are immutable after
 * construction.
 */
package com.belveren.module_base.bean.coin;

/**
 * Choice of the wallet history filter: the label and the type id sent with the request.
 */
public class SmallChangeSpinnerBeans {

    private String typeName;
    private String typeId;

    /**
     * Stores typeId as text, so it can go into the request unchanged without any number
     * conversion.
     */
    public SmallChangeSpinnerBeans(String typeName, String typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeId() {
        return typeId;
    }
}
