package com.belveren.module_base.bean.lazywelfare;

/**
 * Data of the welfare share request. Nothing reads it yet.
 */
public class LazyShareBean {
}
