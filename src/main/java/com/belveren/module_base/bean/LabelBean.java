/*
 * Three public, mutable fields with no accessors; isCheck defaults to false.
 */
package com.belveren.module_base.bean;

/**
 * 问题反馈的标签；user_id 为 0 的是系统标签，isCheck 为本地选中状态。
 */
public class LabelBean {

    public String name;
    public int user_id;
    public boolean isCheck;
}
