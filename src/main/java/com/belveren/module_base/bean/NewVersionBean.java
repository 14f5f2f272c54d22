/*
 * A single read-only id string, null if never filled.
 */
package com.belveren.module_base.bean;

/**
 * Version info of Api/Version/getNewVersionInfo. The settings screen keeps it only when id is not
 * null.
 */
public class NewVersionBean {

    private String id;

    public String getId() {
        return id;
    }
}
