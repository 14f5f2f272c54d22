package com.belveren.module_base.bean.lazywelfare;

/**
 * Data of the web white list request. Nothing reads it yet.
 */
public class WebWhiteListBean {
}
