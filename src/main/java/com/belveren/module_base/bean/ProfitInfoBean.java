/*
 * Holds one public int, status, read directly; it defaults to 0.
 */
package com.belveren.module_base.bean;

/**
 * status 1 shows the commission details entry.
 */
public class ProfitInfoBean {

    public int status;
}
