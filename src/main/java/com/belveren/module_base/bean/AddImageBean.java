/*
 * Public mutable fields that are set directly; url is typed Object so that it can hold either
 * form.
 */
package com.belveren.module_base.bean;

/**
 * 图片格子：states 1 已选图片，2/3 为其他状态；url 为图片地址或资源 id。
 */
public class AddImageBean {

    public Object url;
    public int states;
}
