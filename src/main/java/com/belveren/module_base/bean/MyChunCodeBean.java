/*
 * Public, mutable fields. Because the class is Serializable, a code can be put into an Intent or
 * Bundle extra, with isChecked included.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * 纯购码（优惠码）。ctype 为 1 时可选；isChecked 为本地选中状态。
 */
public class MyChunCodeBean implements Serializable {

    public String id;
    public String valid_code;
    public String code_worth; //面值
    public int ctype;
    public boolean isChecked;
}
