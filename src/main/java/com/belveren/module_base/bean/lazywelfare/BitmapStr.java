/*
 * Read-only holder: data has no setter, only the getData accessor.
 */
package com.belveren.module_base.bean.lazywelfare;

/**
 * Message of the web page carrying a picture as Base64 in data.
 */
public class BitmapStr {

    private String data;

    public String getData() {
        return data;
    }
}
