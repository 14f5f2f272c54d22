/*
 * Holds the name and id number recognised from a photo. Both are read-only strings.
 */
package com.belveren.module_base.bean.coin;

/**
 * Identity card read from a photo: name and id number.
 */
public class AutoRecognitionBean {

    private String name;
    private String idNum;

    public String getName() {
        return name;
    }

    public String getIdNum() {
        return idNum;
    }
}
